/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.zaltaza.merlothealth.app_main.model.bean;

public class NoviceBidBean {
}
