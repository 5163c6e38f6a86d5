/*
 * Response wrapper extending BaseResult whose payload is a single AppInterface object held in
 * data.
 */
package com.calvoro.szbpdf.ad.result;

import com.calvoro.szbpdf.model.AppInterface;

public class AppInterfaceResult extends BaseResult {

    private AppInterface data;

    public AppInterface getData() {
        return data;
    }

    public void setData(AppInterface data) {
        this.data = data;
    }
}
