/*
 * Holds one MaterialBean, given at construction and replaceable through the setter, so it travels
 * as a single object.
 */
package com.app.fsy.event;

import com.app.fsy.bean.MaterialBean;

public class MaterialChooseEvent {
    private MaterialBean bean;

    public MaterialBean getBean() {
        return bean;
    }

    public void setBean(MaterialBean bean) {
        this.bean = bean;
    }

    public MaterialChooseEvent(MaterialBean bean) {
        this.bean = bean;
    }
}
