package com.lornelia.dlgame;

public final class R {
}
