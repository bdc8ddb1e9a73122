/*
 * BUILD PLACEHOLDER, not a stand-in: activity_pianhaoshezhi/PreferencesActivity.java (the preferences, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the points tasks (IntegralTaskActivity), which start it,
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml)
 * when the real PreferencesActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import androidx.appcompat.app.AppCompatActivity;

public class PreferencesActivity extends AppCompatActivity {
}
