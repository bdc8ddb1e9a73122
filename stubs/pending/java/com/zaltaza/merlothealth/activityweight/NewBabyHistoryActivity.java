/*
 * BUILD PLACEHOLDER, not a stand-in: activityweight/NewBabyHistoryActivity.java (the baby history, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the classroom
 * screen that starts it, ClassRoomFragment (the first classroom tab, which nothing shows), compiles against this empty activity of the same name.
 * Delete this file (and its compilerArgs line in pom.xml) when the real NewBabyHistoryActivity's exclude
 * line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activityweight;

import androidx.appcompat.app.AppCompatActivity;

public class NewBabyHistoryActivity extends AppCompatActivity {
}
