package com.WelveTor.DudeTheftAuto;

public final class R {
}
