/*
 * BUILD PLACEHOLDER, not a stand-in: activity_shopping_mall/CommodityDetailsActivity.java (the product details, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the community
 * screens that start it, FindFragment (a banner that names a product), compile against this empty activity of the same name.
 * Delete this file (and its compilerArgs line in pom.xml) when the real CommodityDetailsActivity's exclude
 * line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_shopping_mall;

import androidx.appcompat.app.AppCompatActivity;

public class CommodityDetailsActivity extends AppCompatActivity {
}
