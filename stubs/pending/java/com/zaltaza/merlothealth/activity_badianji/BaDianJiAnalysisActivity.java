/*
 * BUILD PLACEHOLDER, not a stand-in: activity_badianji/BaDianJiAnalysisActivity.java (the eight-electrode report, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, my collections' posts tab (CollectOneFragment: posts that embed a report)
 * compile against this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml)
 * when the real BaDianJiAnalysisActivity's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activity_badianji;

import androidx.appcompat.app.AppCompatActivity;

public class BaDianJiAnalysisActivity extends AppCompatActivity {
}
