/*
 * BUILD PLACEHOLDER, not a stand-in: activityclassroom/BreakfastForDetailsVideoActivity.java (a course, article or recipe, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, my collections' video, article and recipe tabs (CollectTwo/Th/FourFragment), which start it,
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml)
 * when the real BreakfastForDetailsVideoActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activityclassroom;

import androidx.appcompat.app.AppCompatActivity;

public class BreakfastForDetailsVideoActivity extends AppCompatActivity {
}
