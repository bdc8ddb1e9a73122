/*
 * BUILD PLACEHOLDER, not a stand-in: activity_shopping_jifen/JiFenShoppingActivity.java (the points mall home, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the mall
 * tab (ShoppingMallTwoFragment, ShoppingMallFragment: a category of kid -1) compiles against this empty activity
 * of the same name. Delete this file (and its compilerArgs line in pom.xml) when the real
 * JiFenShoppingActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_shopping_jifen;

import androidx.appcompat.app.AppCompatActivity;

public class JiFenShoppingActivity extends AppCompatActivity {
}
