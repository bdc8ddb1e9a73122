/*
 * BUILD PLACEHOLDER, not a stand-in: activity_tzbg_zhixun/AnalysisZhiXunActivity.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area (body-fat report) does. Until then the heart-rate screens,
 * which start it, compile against this empty class of the same name. Delete this file (and its
 * compilerArgs line in pom.xml) when the real AnalysisZhiXunActivity's exclude line goes: javac then reports the
 * duplicate class.
 */
package com.zaltaza.merlothealth.activity_tzbg_zhixun;

import androidx.appcompat.app.AppCompatActivity;

public class AnalysisZhiXunActivity extends AppCompatActivity {
}
