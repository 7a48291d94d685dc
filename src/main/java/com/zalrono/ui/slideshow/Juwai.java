package com.zalrono.ui.slideshow;

import com.zalrono.ui.gallery.Gallery;

/**
 * Firestore builds one of these per JuwaiCommon document. A Juwai row has the same ten fields as
 * a TeerCommon one, so it takes them and their getters from Gallery.
 */
public class Juwai extends Gallery {
}
