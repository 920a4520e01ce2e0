/*
 * Pairs one product's detail with its list of catalog sections. getProductCatalog creates an empty
 * list when none is set, but getProductDetail returns the field as stored, which may be null.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ProductModelInfo {
    /**
     * productDetail : {}
     * productCatalog : []
     */

    private ProductDetailInfo productDetail;
    private ArrayList<ProductCatalogInfo> productCatalog;

    public ProductDetailInfo getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailInfo productDetail) {
        this.productDetail = productDetail;
    }

    public ArrayList<ProductCatalogInfo> getProductCatalog() {
        if(productCatalog == null) productCatalog = new ArrayList<>();
        return productCatalog;
    }

    public void setProductCatalog(ArrayList<ProductCatalogInfo> productCatalog) {
        this.productCatalog = productCatalog;
    }
}
