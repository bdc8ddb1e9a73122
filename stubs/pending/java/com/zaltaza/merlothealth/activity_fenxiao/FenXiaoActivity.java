/*
 * BUILD PLACEHOLDER, not a stand-in: activity_fenxiao/FenXiaoActivity.java (the distribution centre, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the mall
 * tab (ShoppingMallTwoFragment, ShoppingMallFragment: a category of kid -2) compiles against this empty activity
 * of the same name. Delete this file (and its compilerArgs line in pom.xml) when the real
 * FenXiaoActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_fenxiao;

import androidx.appcompat.app.AppCompatActivity;

public class FenXiaoActivity extends AppCompatActivity {
}
