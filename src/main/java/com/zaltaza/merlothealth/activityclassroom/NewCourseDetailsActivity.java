/*
 * Shows the activity_new_course_details layout and nothing else; it has no state, bindings or
 * presenter.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltaza.merlothealth.R;

public class NewCourseDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_course_details);
    }
}
