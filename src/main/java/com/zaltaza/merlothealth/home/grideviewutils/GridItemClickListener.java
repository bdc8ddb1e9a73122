/*
 * Callback for a tapped grid item, given its position, num, title and url.
 */
package com.zaltaza.merlothealth.home.grideviewutils;

public interface GridItemClickListener {
	public void click(int position, int num, String title, String url);
}
