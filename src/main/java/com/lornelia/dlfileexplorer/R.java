package com.lornelia.dlfileexplorer;

public final class R {
}
