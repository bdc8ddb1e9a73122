/*
 * BUILD PLACEHOLDER, not a stand-in: activity_news_member/HomePageActivity.java (a user's home page, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the classroom
 * screens that start it, CourseDetailsVideoActivity and CouesrDetailsVideoPLXQActivity (a tap on a commenter), compile against this empty activity of the same name.
 * Delete this file (and its compilerArgs line in pom.xml) when the real HomePageActivity's exclude
 * line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_news_member;

import androidx.appcompat.app.AppCompatActivity;

public class HomePageActivity extends AppCompatActivity {
}
