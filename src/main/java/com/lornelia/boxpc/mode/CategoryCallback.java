/*
 * Receives the category reply from CloudShopCategoryRequest and types its result as a list of
 * CloudShopSearchMenuItem.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopSearchMenuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CategoryCallback extends BaseNetCallback<ArrayList<CloudShopSearchMenuItem>> {
    final CloudShopCategoryRequest owner;

    CategoryCallback(CloudShopCategoryRequest owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    /**
     * The type comes from a new CategoryTypeToken, which keeps both the NetResponse wrapper and
     * the list element type.
     */
    @Override
    public Type getResultType() {
        return new CategoryTypeToken(this).getType();
    }
}
