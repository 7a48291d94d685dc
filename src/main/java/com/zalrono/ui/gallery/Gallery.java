/*
 * Holds one read-only row: a title plus three groups of three strings (h, e and d, each with its 1
 * and 2 variants). The fields are filled from a document and read back through getters. The class
 * has no setters, and any field the document lacks stays null. Juwai reuses all ten fields.
 */
package com.zalrono.ui.gallery;

/**
 * Firestore builds one of these per TeerCommon document, so it relies on the implicit
 * no-argument constructor and these field names.
 */
public class Gallery {

    String title;
    String h;
    String h1;
    String h2;
    String e;
    String e1;
    String e2;
    String d;
    String d1;
    String d2;

    public String getTitle() {
        return title;
    }

    public String getH() {
        return h;
    }

    public String getH1() {
        return h1;
    }

    public String getH2() {
        return h2;
    }

    public String getE() {
        return e;
    }

    public String getE1() {
        return e1;
    }

    public String getE2() {
        return e2;
    }

    public String getD() {
        return d;
    }

    public String getD1() {
        return d1;
    }

    public String getD2() {
        return d2;
    }
}
