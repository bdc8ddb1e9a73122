/*
 * BUILD PLACEHOLDER, not a stand-in: activitydata/BodyFatAnalysisActivity.java (the body-fat report, the real screen, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the community
 * screens that start it, FindFragment, SiftFragment, HomePageActivity, PingLunActivity and NewsPingLunActivity (posts that embed a report), compile against this empty activity of the same name.
 * Delete this file (and its compilerArgs line in pom.xml) when the real BodyFatAnalysisActivity's exclude
 * line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activitydata;

import androidx.appcompat.app.AppCompatActivity;

public class BodyFatAnalysisActivity extends AppCompatActivity {
}
