/*
 * BUILD PLACEHOLDER, not a stand-in: home/home_adapter/ClassRoomChildAdapter.java (the classroom's row adapter, kept as it is
 * in src/main/java) belongs to another area and does not compile yet. Until it does, the row adapters of
 * my collections (CollectTwo/Th/FourFragmentAdapter, which only declare a field of this type) compile against
 * this empty class of the same name. Delete this file (and its compilerArgs line in pom.xml) when the real
 * ClassRoomChildAdapter's exclude line goes: javac then reports the duplicate class.
 */
package com.zaltaza.merlothealth.home.home_adapter;

public class ClassRoomChildAdapter {
}
