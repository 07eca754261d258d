package com.lornelia.tv.dlfileexplorer;

/**
 * What FileCategoryHelper keeps per category (its map holds none yet).
 */
public class CategoryInfo {
}
