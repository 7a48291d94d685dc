/*
 * Holds one read-only row of seven strings: title, f, s, t1, t2, r1 and r2. The fields are filled
 * from a document and read through getters, and a field the document lacks stays null.
 */
package com.zalrono.ui.home;

/**
 * Firestore builds one of these per Home document, so it relies on the implicit
 * no-argument constructor and these field names.
 */
public class Home {

    String title;
    String f;
    String s;
    String t1;
    String t2;
    String r1;
    String r2;

    public String getTitle() {
        return title;
    }

    public String getF() {
        return f;
    }

    public String getS() {
        return s;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }
}
