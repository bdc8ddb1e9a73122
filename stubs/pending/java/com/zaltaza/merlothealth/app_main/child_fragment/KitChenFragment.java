/*
 * BUILD PLACEHOLDER, not a stand-in: app_main/child_fragment/KitChenFragment.java (the real screen, kept as it is in
 * src/main/java) compiles only when its own area does. Until then the device hub, which starts it,
 * compiles against this empty class of the same name. Delete this file (and its compilerArgs line
 * in pom.xml) when the real KitChenFragment's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.app_main.child_fragment;

import androidx.fragment.app.Fragment;

public class KitChenFragment extends Fragment {
}
