/*
 * Empty common supertype that the table edit commands below extend.
 */
package org.cylevia.h3code.edit;

public class EditCommand {
}
