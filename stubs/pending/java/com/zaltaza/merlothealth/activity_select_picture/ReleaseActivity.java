/*
 * BUILD PLACEHOLDER, not a stand-in: activity_select_picture/ReleaseActivity.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area does. Until then the report and history screens, which start it,
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line
 * in pom.xml) when the real ReleaseActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import androidx.appcompat.app.AppCompatActivity;

public class ReleaseActivity extends AppCompatActivity {
}
