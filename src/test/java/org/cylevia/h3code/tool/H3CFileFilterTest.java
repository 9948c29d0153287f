/*
 * Checks which files H3CFileFilter accepts: existing .htc and .htc.hcc files and folders pass, and
 * other suffixes fail.
 */
package org.cylevia.h3code.tool;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class H3CFileFilterTest {

	@Test
	void acceptsTableAndContentFilesAndFolders(@TempDir Path dir) throws Exception {
		H3CFileFilter filter = new H3CFileFilter();

		assertTrue(filter.accept(Files.createFile(dir.resolve("t.htc")).toFile()));
		assertTrue(filter.accept(Files.createFile(dir.resolve("t.htc.hcc")).toFile()));
		assertTrue(filter.accept(dir.toFile()));
		assertFalse(filter.accept(Files.createFile(dir.resolve("t.txt")).toFile()));
		// The suffix match is case-sensitive, so .HTC is refused.
		assertFalse(filter.accept(Files.createFile(dir.resolve("t.HTC")).toFile()));
		// A path that does not exist is refused even when it has the right suffix.
		assertFalse(filter.accept(new File(dir.toFile(), "missing.htc")));
	}
}
