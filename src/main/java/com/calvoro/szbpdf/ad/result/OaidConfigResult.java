/*
 * BaseResult subclass carrying one OaidConfig payload in its data field.
 */
package com.calvoro.szbpdf.ad.result;

public class OaidConfigResult extends BaseResult {

    private OaidConfig data;

    public OaidConfig getData() {
        return data;
    }

    public void setData(OaidConfig data) {
        this.data = data;
    }
}
