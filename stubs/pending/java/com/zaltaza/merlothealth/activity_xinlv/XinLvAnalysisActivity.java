/*
 * BUILD PLACEHOLDER, not a stand-in: activity_xinlv/XinLvAnalysisActivity.java (the heart-rate report, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the screens that
 * start it for a post that embeds a report (the community feeds and home pages, my collections' posts tab)
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml)
 * when the real XinLvAnalysisActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_xinlv;

import androidx.appcompat.app.AppCompatActivity;

public class XinLvAnalysisActivity extends AppCompatActivity {
}
