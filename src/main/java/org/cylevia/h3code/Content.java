package org.cylevia.h3code;

/**
 * Kind numbers follow AbstractContentTypeTable. TextLine accepts only its own KIND, 5.
 */
public interface Content {
	
		/** Content内容を設定 */
		public boolean setContent(String code);

		/** Content内容 */
		public String getContent();
		
		/** Content IDを設定 */
		public boolean setContentID(int id);

		/** Content ID */
		public int getContentID();
		
		/** Contentの種類 */
		public boolean setKindOfContent(int content_kind);
		
		/** Contentの種類 */
		public int getKindOfContent();

}
