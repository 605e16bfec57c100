/*
 * Ad listener for GridPreviewActivity whose single override does nothing.
 */
package com.renbeto.ninecutforinsta.activities;

import j4.l_2;

public final class GridPreviewAdListener extends j4.c_2 {
    @Override
    public final void c(l_2 errorCode) {

    }

}
