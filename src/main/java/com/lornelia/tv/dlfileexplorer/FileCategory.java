/*
 * Kinds of file the explorer groups by; FileCategoryHelper gives Other and Custom no label and no
 * media query.
 */
package com.lornelia.tv.dlfileexplorer;

public enum FileCategory {
    Music, Video, Picture, Doc, Other, Apk, Zip, Custom
}
