package com.lornelia.cloudtv;

public final class R
{
}
