/*
 * BUILD PLACEHOLDER, not a stand-in: activityclassroom/VipMemberActivity.java (the classroom VIP page, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the community
 * screens that start it, SiftFragment (the featured feed's VIP images), compile against this empty activity of the same name.
 * Delete this file (and its compilerArgs line in pom.xml) when the real VipMemberActivity's exclude
 * line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activityclassroom;

import androidx.appcompat.app.AppCompatActivity;

public class VipMemberActivity extends AppCompatActivity {
}
