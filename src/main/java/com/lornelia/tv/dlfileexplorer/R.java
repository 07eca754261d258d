package com.lornelia.tv.dlfileexplorer;

public final class R {
}
