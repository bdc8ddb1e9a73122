/*
 * Carries four separate lists of Integer values through one constructor, with a getter and setter
 * for each; nothing links the four lists or checks their sizes.
 */
package com.zaltaza.merlothealth.activity_kitchen.doman;

import java.util.List;

public class DeleteShiCai {
    List<Integer> deleteList;
    List<Integer> deleteList1;
    List<Integer> deleteList2;
    List<Integer> deleteList3;

    /**
     * Each argument is stored as given, so the caller's list and this object share one instance
     * and changes made through either are seen by both; a null argument is kept as null.
     */
    public DeleteShiCai(List<Integer> deleteList, List<Integer> deleteList1, List<Integer> deleteList2, List<Integer> deleteList3) {
        this.deleteList = deleteList;
        this.deleteList1 = deleteList1;
        this.deleteList2 = deleteList2;
        this.deleteList3 = deleteList3;
    }

    public List<Integer> getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(List<Integer> deleteList) {
        this.deleteList = deleteList;
    }

    public List<Integer> getDeleteList1() {
        return deleteList1;
    }

    public void setDeleteList1(List<Integer> deleteList1) {
        this.deleteList1 = deleteList1;
    }

    public List<Integer> getDeleteList2() {
        return deleteList2;
    }

    public void setDeleteList2(List<Integer> deleteList2) {
        this.deleteList2 = deleteList2;
    }

    public List<Integer> getDeleteList3() {
        return deleteList3;
    }

    public void setDeleteList3(List<Integer> deleteList3) {
        this.deleteList3 = deleteList3;
    }
}
