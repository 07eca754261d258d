/*
 * Reply of an app ordering request: it extends ResBase with AppSortResponse as its type argument.
 * The payload holds two lists. One maps category ids to a win10_order position; the other gives
 * type entries with id, name, type_code and their own win10_order. All of these values are
 * strings, so ordering by win10_order needs numeric parsing, because comparing the text directly
 * puts "10" before "9".
 */
package com.lornelia.boxpc.mode.bean;

import java.util.List;

public class AppSortRes extends ResBase<AppSortRes.AppSortResponse>{

    public static class AppSortResponse{

        /**
         * Both lists have no default, so each stays null when the reply omits it; check for null
         * before iterating.
         */
        List<SortOrder> sortorder;

        List<TypeOrder> typeorder;

        public List<SortOrder> getSortorder() {
            return sortorder;
        }

        public List<TypeOrder> getTypeorder() {
            return typeorder;
        }

        public void setSortorder(List<SortOrder> sortorder) {
            this.sortorder = sortorder;
        }

        public void setTypeorder(List<TypeOrder> typeorder) {
            this.typeorder = typeorder;
        }
    }

    public static class TypeOrder {
        private String id;
        /**
         * A position kept as text, like SortOrder.win10_order.
         */
        private String win10_order;
        private String name;
        private String type_code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType_code() {
            return type_code;
        }

        public String getWin10_order() {
            return win10_order;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public void setWin10_order(String win10_order) {
            this.win10_order = win10_order;
        }
    }

    /**
     * Links one category id to its win10_order position.
     */
    public static class SortOrder {
        private String win10_order;
        private String categoryid;
        public String getCategoryid() {
            return categoryid;
        }

        public String getWin10_order() {
            return win10_order;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setWin10_order(String win10_order) {
            this.win10_order = win10_order;
        }

    }

}
