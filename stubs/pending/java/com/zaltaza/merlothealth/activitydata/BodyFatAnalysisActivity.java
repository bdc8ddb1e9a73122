/*
 * BUILD PLACEHOLDER, not a stand-in: activitydata/BodyFatAnalysisActivity.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area does. Until then the device hub and the community
 * screens (posts that embed a report), which start it, compile against this empty class of the same
 * name. Delete this file (and its compilerArgs line in pom.xml) when the real BodyFatAnalysisActivity's
 * exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.activitydata;

import androidx.appcompat.app.AppCompatActivity;

public class BodyFatAnalysisActivity extends AppCompatActivity {
}
