/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.sic8biaalg;

public class Sic8ReplenishEvaluate {
}
