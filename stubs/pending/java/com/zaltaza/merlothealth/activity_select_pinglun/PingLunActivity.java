/*
 * BUILD PLACEHOLDER, not a stand-in: activity_select_pinglun/PingLunActivity.java (a post and its comments, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, my collections' posts tab (CollectOneFragment), which starts it,
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml)
 * when the real PingLunActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_select_pinglun;

import androidx.appcompat.app.AppCompatActivity;

public class PingLunActivity extends AppCompatActivity {
}
