/*
 * Holds an ok string plus two lists, message and Product, whose element types carry the same two
 * string fields but are separate classes. Because of that, a list of MessageBean cannot be passed
 * where a list of ProductBean is expected without copying each element across. The accessors store
 * and return the given list references without copying.
 */
package com.lorbeto.wenruishushi.entity;

import java.util.List;

public class QiTaChenLieEntity {

    private String ok;
    private List<MessageBean> message;
    /**
     * The capitalized field sits behind getProduct and setProduct, which bean introspection
     * reports as the property product, so the field name and the property name differ in case.
     */
    private List<ProductBean> Product;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public List<ProductBean> getProduct() {
        return Product;
    }

    public void setProduct(List<ProductBean> Product) {
        this.Product = Product;
    }

    public static class MessageBean {

        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }

    public static class ProductBean {

        private String ID;
        private String ZPDZ;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getZPDZ() {
            return ZPDZ;
        }

        public void setZPDZ(String ZPDZ) {
            this.ZPDZ = ZPDZ;
        }
    }
}
