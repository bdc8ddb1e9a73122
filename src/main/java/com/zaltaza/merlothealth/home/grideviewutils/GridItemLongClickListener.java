/*
 * Callback for a long-pressed grid item, given its position, num and title.
 */
package com.zaltaza.merlothealth.home.grideviewutils;

public interface GridItemLongClickListener {
	public void click(int position, int num, String title);
}
