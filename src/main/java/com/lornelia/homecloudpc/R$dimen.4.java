/*
 * Holds named int constants for the com.lornelia.homecloudpc package, each a fixed identifier that
 * other code reads by name, such as R$dimen.px347. There are no methods, no changing state and no
 * call order to respect. Every field is a compile-time constant, so Java copies its value into
 * each class that uses it, and an edited number reaches a caller only after that caller is
 * recompiled. Fields are listed by name as text, not by number, so values do not rise steadily
 * down the list. For px4 through px516 each value is 2131296545 plus the number in the name, and
 * for px3467 through px3839 it is 2131296543 plus that number.
 */
package com.lornelia.homecloudpc;

/**
 * A top-level final class whose name contains a dollar sign, which Java allows in identifiers. It
 * is not nested inside a class named R here, so callers write R$dimen. It declares no constructor,
 * so Java supplies a public no-argument one, but nothing needs an instance because every field is
 * static. Renaming a field breaks every caller that refers to it by name. Changing only its number
 * compiles cleanly but leaves older compiled callers holding the previous value.
 */
public final class R$dimen {
    /**
     * Start of the lower run, where value equals 2131296545 plus the name's number: 2131296545 +
     * 347 = 2131296892. The next two names, px348 and px349, each add one, giving 2131296893 and
     * 2131296894. The two-digit px35 then breaks the rise.
     */
    public static final int px347 = 2131296892;

    public static final int px348 = 2131296893;

    public static final int px349 = 2131296894;

    /**
     * Sorting by name puts px35 between px349 and px350. Its value is 2131296545 + 35 =
     * 2131296580, which is 314 below px349's 2131296894. Code that assumes declaration order
     * matches value order would place this field wrongly.
     */
    public static final int px35 = 2131296580;

    public static final int px350 = 2131296895;

    public static final int px351 = 2131296896;

    public static final int px352 = 2131296897;

    public static final int px353 = 2131296898;

    public static final int px354 = 2131296899;

    public static final int px355 = 2131296900;

    public static final int px356 = 2131296901;

    public static final int px357 = 2131296902;

    public static final int px358 = 2131296903;

    public static final int px359 = 2131296904;

    /**
     * 2131296545 + 36 = 2131296581, exactly one above px35 even though the px350 to px359
     * declarations sit between them. The formula keeps neighbouring numbers adjacent in value, not
     * neighbouring lines.
     */
    public static final int px36 = 2131296581;

    public static final int px360 = 2131296905;

    public static final int px361 = 2131296906;

    public static final int px362 = 2131296907;

    public static final int px363 = 2131296908;

    public static final int px364 = 2131296909;

    public static final int px365 = 2131296910;

    public static final int px366 = 2131296911;

    public static final int px367 = 2131296912;

    public static final int px368 = 2131296913;

    public static final int px369 = 2131296914;

    /**
     * px37 follows px369 (2131296914) in the listing, yet its own value is 2131296545 + 37 =
     * 2131296582, which is 332 lower. Each two-digit name from px35 to px39 drops back into the
     * low part of the range in the same way.
     */
    public static final int px37 = 2131296582;

    public static final int px370 = 2131296915;

    public static final int px371 = 2131296916;

    public static final int px372 = 2131296917;

    public static final int px373 = 2131296918;

    public static final int px374 = 2131296919;

    public static final int px375 = 2131296920;

    public static final int px376 = 2131296921;

    public static final int px377 = 2131296922;

    public static final int px378 = 2131296923;

    public static final int px379 = 2131296924;

    public static final int px38 = 2131296583;

    public static final int px380 = 2131296925;

    public static final int px381 = 2131296926;

    public static final int px382 = 2131296927;

    public static final int px383 = 2131296928;

    public static final int px384 = 2131296929;

    public static final int px385 = 2131296930;

    public static final int px386 = 2131296931;

    public static final int px387 = 2131296932;

    public static final int px388 = 2131296933;

    public static final int px389 = 2131296934;

    /**
     * Sits between px389 (2131296934) and px390 (2131296935) but holds 2131296545 + 39 =
     * 2131296584. The pair px389 and px390 still differ by one, because the interleaved two-digit
     * name does not use up a value in their sequence.
     */
    public static final int px39 = 2131296584;

    public static final int px390 = 2131296935;

    public static final int px391 = 2131296936;

    public static final int px392 = 2131296937;

    public static final int px393 = 2131296938;

    public static final int px394 = 2131296939;

    public static final int px395 = 2131296940;

    public static final int px396 = 2131296941;

    public static final int px397 = 2131296942;

    public static final int px398 = 2131296943;

    public static final int px399 = 2131296944;

    /**
     * The smallest value in the class: 2131296545 + 4 = 2131296549. Every other field here is
     * larger, so a range check on these identifiers can use this value as its lower bound. It
     * appears after px399 only because "4" sorts after "399" as text.
     */
    public static final int px4 = 2131296549;

    /**
     * 2131296545 + 40 = 2131296585, one above px39's 2131296584, even though px390 through px399
     * and px4 are declared between them. Counting declarations here does not give the value.
     */
    public static final int px40 = 2131296585;

    public static final int px400 = 2131296945;

    public static final int px401 = 2131296946;

    public static final int px402 = 2131296947;

    public static final int px403 = 2131296948;

    public static final int px404 = 2131296949;

    public static final int px405 = 2131296950;

    public static final int px406 = 2131296951;

    public static final int px407 = 2131296952;

    public static final int px408 = 2131296953;

    public static final int px409 = 2131296954;

    public static final int px41 = 2131296586;

    public static final int px410 = 2131296955;

    public static final int px411 = 2131296956;

    public static final int px412 = 2131296957;

    public static final int px413 = 2131296958;

    public static final int px414 = 2131296959;

    public static final int px415 = 2131296960;

    public static final int px416 = 2131296961;

    public static final int px417 = 2131296962;

    public static final int px418 = 2131296963;

    public static final int px419 = 2131296964;

    /**
     * The lower-run formula also works in reverse. Subtract 2131296545 from a value between
     * 2131296549 and 2131297061 to recover the name's number, so 2131296587 gives 42, which is
     * this field.
     */
    public static final int px42 = 2131296587;

    public static final int px420 = 2131296965;

    public static final int px421 = 2131296966;

    public static final int px422 = 2131296967;

    public static final int px423 = 2131296968;

    public static final int px424 = 2131296969;

    public static final int px425 = 2131296970;

    public static final int px426 = 2131296971;

    public static final int px427 = 2131296972;

    public static final int px428 = 2131296973;

    public static final int px429 = 2131296974;

    public static final int px43 = 2131296588;

    public static final int px430 = 2131296975;

    public static final int px431 = 2131296976;

    public static final int px432 = 2131296977;

    public static final int px433 = 2131296978;

    public static final int px434 = 2131296979;

    public static final int px435 = 2131296980;

    public static final int px436 = 2131296981;

    public static final int px437 = 2131296982;

    public static final int px438 = 2131296983;

    public static final int px439 = 2131296984;

    public static final int px44 = 2131296589;

    public static final int px440 = 2131296985;

    public static final int px441 = 2131296986;

    public static final int px442 = 2131296987;

    public static final int px443 = 2131296988;

    public static final int px444 = 2131296989;

    public static final int px445 = 2131296990;

    public static final int px446 = 2131296991;

    public static final int px447 = 2131296992;

    public static final int px448 = 2131296993;

    public static final int px449 = 2131296994;

    /**
     * px45 holds 2131296590, and the px450 that follows holds 2131296995. The names differ only by
     * a trailing zero, but the values differ by 450 − 45 = 405, the same as the difference between
     * the name numbers.
     */
    public static final int px45 = 2131296590;

    public static final int px450 = 2131296995;

    public static final int px451 = 2131296996;

    public static final int px452 = 2131296997;

    public static final int px453 = 2131296998;

    public static final int px454 = 2131296999;

    public static final int px455 = 2131297000;

    public static final int px456 = 2131297001;

    public static final int px457 = 2131297002;

    public static final int px458 = 2131297003;

    public static final int px459 = 2131297004;

    public static final int px46 = 2131296591;

    public static final int px460 = 2131297005;

    public static final int px461 = 2131297006;

    public static final int px462 = 2131297007;

    public static final int px463 = 2131297008;

    public static final int px464 = 2131297009;

    public static final int px465 = 2131297010;

    public static final int px466 = 2131297011;

    public static final int px467 = 2131297012;

    public static final int px468 = 2131297013;

    public static final int px469 = 2131297014;

    public static final int px47 = 2131296592;

    public static final int px470 = 2131297015;

    public static final int px471 = 2131297016;

    public static final int px472 = 2131297017;

    public static final int px473 = 2131297018;

    public static final int px474 = 2131297019;

    public static final int px475 = 2131297020;

    public static final int px476 = 2131297021;

    public static final int px477 = 2131297022;

    public static final int px478 = 2131297023;

    public static final int px479 = 2131297024;

    public static final int px48 = 2131296593;

    /**
     * Worked check in the middle of the three-digit names: 2131296545 + 480 = 2131297025.
     * Neighbours px479 and px481 hold 2131297024 and 2131297026.
     */
    public static final int px480 = 2131297025;

    public static final int px481 = 2131297026;

    public static final int px482 = 2131297027;

    public static final int px483 = 2131297028;

    public static final int px484 = 2131297029;

    public static final int px485 = 2131297030;

    public static final int px486 = 2131297031;

    public static final int px487 = 2131297032;

    public static final int px488 = 2131297033;

    public static final int px489 = 2131297034;

    public static final int px49 = 2131296594;

    public static final int px490 = 2131297035;

    public static final int px491 = 2131297036;

    public static final int px492 = 2131297037;

    public static final int px493 = 2131297038;

    public static final int px494 = 2131297039;

    public static final int px495 = 2131297040;

    public static final int px496 = 2131297041;

    public static final int px497 = 2131297042;

    public static final int px498 = 2131297043;

    public static final int px499 = 2131297044;

    /**
     * Declared after px499 (2131297044) but valued 2131296545 + 5 = 2131296550, which is 494
     * lower. Along with px4 it is one of the two one-digit names, and their values 2131296549 and
     * 2131296550 are consecutive.
     */
    public static final int px5 = 2131296550;

    /**
     * 2131296545 + 50 = 2131296595, while the px500 just below holds 2131297045. The gap of 450
     * matches 500 − 50, so the shared text prefix says nothing about how close the values are.
     */
    public static final int px50 = 2131296595;

    public static final int px500 = 2131297045;

    public static final int px501 = 2131297046;

    public static final int px502 = 2131297047;

    public static final int px503 = 2131297048;

    public static final int px504 = 2131297049;

    public static final int px505 = 2131297050;

    public static final int px506 = 2131297051;

    public static final int px507 = 2131297052;

    public static final int px508 = 2131297053;

    public static final int px509 = 2131297054;

    /**
     * 2131296545 + 51 = 2131296596, one above px50, though px500 to px509 are listed between them.
     * No two fields in the lower run share a value, because each name number is distinct and maps
     * to its own offset.
     */
    public static final int px51 = 2131296596;

    public static final int px510 = 2131297055;

    public static final int px511 = 2131297056;

    public static final int px512 = 2131297057;

    public static final int px513 = 2131297058;

    public static final int px514 = 2131297059;

    public static final int px515 = 2131297060;

    /**
     * The largest lower-run value: 2131296545 + 516 = 2131297061. The lower run therefore spans
     * 2131296549 to 2131297061, and none of those values overlaps the upper run that follows.
     */
    public static final int px516 = 2131297061;

    /**
     * The upper run starts with a base two lower. 2131296543 + 3467 = 2131300010, whereas the
     * lower base would give 2131300012. The jump from px516 is 2131300010 − 2131297061 = 2949,
     * while the name numbers differ by 2951.
     */
    public static final int px3467 = 2131300010;

    /**
     * Every name from here to the end has four digits, so text order and numeric order agree.
     * Values in this run rise by exactly one per declaration, starting 2131300010, 2131300011,
     * 2131300012.
     */
    public static final int px3468 = 2131300011;

    public static final int px3469 = 2131300012;

    public static final int px3470 = 2131300013;

    public static final int px3471 = 2131300014;

    public static final int px3472 = 2131300015;

    public static final int px3473 = 2131300016;

    public static final int px3474 = 2131300017;

    public static final int px3475 = 2131300018;

    public static final int px3476 = 2131300019;

    public static final int px3477 = 2131300020;

    public static final int px3478 = 2131300021;

    public static final int px3479 = 2131300022;

    public static final int px3480 = 2131300023;

    public static final int px3481 = 2131300024;

    public static final int px3482 = 2131300025;

    public static final int px3483 = 2131300026;

    public static final int px3484 = 2131300027;

    public static final int px3485 = 2131300028;

    public static final int px3486 = 2131300029;

    public static final int px3487 = 2131300030;

    public static final int px3488 = 2131300031;

    public static final int px3489 = 2131300032;

    public static final int px3490 = 2131300033;

    public static final int px3491 = 2131300034;

    public static final int px3492 = 2131300035;

    public static final int px3493 = 2131300036;

    public static final int px3494 = 2131300037;

    public static final int px3495 = 2131300038;

    public static final int px3496 = 2131300039;

    public static final int px3497 = 2131300040;

    public static final int px3498 = 2131300041;

    public static final int px3499 = 2131300042;

    /**
     * 2131296543 + 3500 = 2131300043. Going back, subtracting 2131296543 from any value between
     * 2131300010 and 2131300382 gives the name's number, so 2131300043 maps to 3500.
     */
    public static final int px3500 = 2131300043;

    public static final int px3501 = 2131300044;

    public static final int px3502 = 2131300045;

    public static final int px3503 = 2131300046;

    public static final int px3504 = 2131300047;

    public static final int px3505 = 2131300048;

    public static final int px3506 = 2131300049;

    public static final int px3507 = 2131300050;

    public static final int px3508 = 2131300051;

    public static final int px3509 = 2131300052;

    public static final int px3510 = 2131300053;

    public static final int px3511 = 2131300054;

    public static final int px3512 = 2131300055;

    public static final int px3513 = 2131300056;

    public static final int px3514 = 2131300057;

    public static final int px3515 = 2131300058;

    public static final int px3516 = 2131300059;

    public static final int px3517 = 2131300060;

    public static final int px3518 = 2131300061;

    public static final int px3519 = 2131300062;

    public static final int px3520 = 2131300063;

    public static final int px3521 = 2131300064;

    public static final int px3522 = 2131300065;

    public static final int px3523 = 2131300066;

    public static final int px3524 = 2131300067;

    public static final int px3525 = 2131300068;

    public static final int px3526 = 2131300069;

    public static final int px3527 = 2131300070;

    public static final int px3528 = 2131300071;

    public static final int px3529 = 2131300072;

    public static final int px3530 = 2131300073;

    public static final int px3531 = 2131300074;

    public static final int px3532 = 2131300075;

    public static final int px3533 = 2131300076;

    public static final int px3534 = 2131300077;

    /**
     * 2131296543 + 3535 = 2131300078. Because the two runs do not overlap, a value in this range
     * identifies exactly one field in the class, so a lookup from value to name gives a single
     * answer.
     */
    public static final int px3535 = 2131300078;

    public static final int px3536 = 2131300079;

    public static final int px3537 = 2131300080;

    public static final int px3538 = 2131300081;

    public static final int px3539 = 2131300082;

    public static final int px3540 = 2131300083;

    public static final int px3541 = 2131300084;

    public static final int px3542 = 2131300085;

    public static final int px3543 = 2131300086;

    public static final int px3544 = 2131300087;

    public static final int px3545 = 2131300088;

    public static final int px3546 = 2131300089;

    public static final int px3547 = 2131300090;

    public static final int px3548 = 2131300091;

    public static final int px3549 = 2131300092;

    public static final int px3550 = 2131300093;

    public static final int px3551 = 2131300094;

    public static final int px3552 = 2131300095;

    public static final int px3553 = 2131300096;

    public static final int px3554 = 2131300097;

    public static final int px3555 = 2131300098;

    public static final int px3556 = 2131300099;

    public static final int px3557 = 2131300100;

    public static final int px3558 = 2131300101;

    public static final int px3559 = 2131300102;

    public static final int px3560 = 2131300103;

    public static final int px3561 = 2131300104;

    public static final int px3562 = 2131300105;

    public static final int px3563 = 2131300106;

    public static final int px3564 = 2131300107;

    public static final int px3565 = 2131300108;

    public static final int px3566 = 2131300109;

    public static final int px3567 = 2131300110;

    public static final int px3568 = 2131300111;

    public static final int px3569 = 2131300112;

    /**
     * 2131296543 + 3570 = 2131300113. As compile-time constants, these fields can be used as
     * switch case labels. Two fields with the same value used in one switch would be a compile
     * error, which the distinct values here avoid.
     */
    public static final int px3570 = 2131300113;

    public static final int px3571 = 2131300114;

    public static final int px3572 = 2131300115;

    public static final int px3573 = 2131300116;

    public static final int px3574 = 2131300117;

    public static final int px3575 = 2131300118;

    public static final int px3576 = 2131300119;

    public static final int px3577 = 2131300120;

    public static final int px3578 = 2131300121;

    public static final int px3579 = 2131300122;

    public static final int px3580 = 2131300123;

    public static final int px3581 = 2131300124;

    public static final int px3582 = 2131300125;

    public static final int px3583 = 2131300126;

    public static final int px3584 = 2131300127;

    public static final int px3585 = 2131300128;

    public static final int px3586 = 2131300129;

    public static final int px3587 = 2131300130;

    public static final int px3588 = 2131300131;

    public static final int px3589 = 2131300132;

    public static final int px3590 = 2131300133;

    public static final int px3591 = 2131300134;

    public static final int px3592 = 2131300135;

    public static final int px3593 = 2131300136;

    public static final int px3594 = 2131300137;

    public static final int px3595 = 2131300138;

    public static final int px3596 = 2131300139;

    public static final int px3597 = 2131300140;

    public static final int px3598 = 2131300141;

    public static final int px3599 = 2131300142;

    /**
     * 2131296543 + 3600 = 2131300143. Compare it with ==, as with any primitive int. A caller that
     * stored the number itself instead of the field name would stop matching if this value were
     * changed.
     */
    public static final int px3600 = 2131300143;

    public static final int px3601 = 2131300144;

    public static final int px3602 = 2131300145;

    public static final int px3603 = 2131300146;

    public static final int px3604 = 2131300147;

    public static final int px3605 = 2131300148;

    public static final int px3606 = 2131300149;

    public static final int px3607 = 2131300150;

    public static final int px3608 = 2131300151;

    public static final int px3609 = 2131300152;

    public static final int px3610 = 2131300153;

    public static final int px3611 = 2131300154;

    public static final int px3612 = 2131300155;

    public static final int px3613 = 2131300156;

    public static final int px3614 = 2131300157;

    public static final int px3615 = 2131300158;

    public static final int px3616 = 2131300159;

    public static final int px3617 = 2131300160;

    public static final int px3618 = 2131300161;

    public static final int px3619 = 2131300162;

    public static final int px3620 = 2131300163;

    public static final int px3621 = 2131300164;

    public static final int px3622 = 2131300165;

    public static final int px3623 = 2131300166;

    public static final int px3624 = 2131300167;

    /**
     * Worked check: 2131296543 + 3625 = 2131300168. The spacing of 25 names from px3600 shows up
     * as 2131300168 − 2131300143 = 25.
     */
    public static final int px3625 = 2131300168;

    public static final int px3626 = 2131300169;

    public static final int px3627 = 2131300170;

    public static final int px3628 = 2131300171;

    public static final int px3629 = 2131300172;

    public static final int px3630 = 2131300173;

    public static final int px3631 = 2131300174;

    public static final int px3632 = 2131300175;

    public static final int px3633 = 2131300176;

    public static final int px3634 = 2131300177;

    public static final int px3635 = 2131300178;

    public static final int px3636 = 2131300179;

    public static final int px3637 = 2131300180;

    public static final int px3638 = 2131300181;

    public static final int px3639 = 2131300182;

    public static final int px3640 = 2131300183;

    public static final int px3641 = 2131300184;

    public static final int px3642 = 2131300185;

    public static final int px3643 = 2131300186;

    public static final int px3644 = 2131300187;

    public static final int px3645 = 2131300188;

    public static final int px3646 = 2131300189;

    public static final int px3647 = 2131300190;

    public static final int px3648 = 2131300191;

    public static final int px3649 = 2131300192;

    /**
     * 2131296543 + 3650 = 2131300193. Halfway through the upper run, the formula still holds with
     * no gaps, since every name from px3467 onward is present in sequence.
     */
    public static final int px3650 = 2131300193;

    public static final int px3651 = 2131300194;

    public static final int px3652 = 2131300195;

    public static final int px3653 = 2131300196;

    public static final int px3654 = 2131300197;

    public static final int px3655 = 2131300198;

    public static final int px3656 = 2131300199;

    public static final int px3657 = 2131300200;

    public static final int px3658 = 2131300201;

    public static final int px3659 = 2131300202;

    public static final int px3660 = 2131300203;

    public static final int px3661 = 2131300204;

    public static final int px3662 = 2131300205;

    public static final int px3663 = 2131300206;

    public static final int px3664 = 2131300207;

    public static final int px3665 = 2131300208;

    public static final int px3666 = 2131300209;

    public static final int px3667 = 2131300210;

    public static final int px3668 = 2131300211;

    public static final int px3669 = 2131300212;

    public static final int px3670 = 2131300213;

    public static final int px3671 = 2131300214;

    public static final int px3672 = 2131300215;

    public static final int px3673 = 2131300216;

    public static final int px3674 = 2131300217;

    /**
     * 2131296543 + 3675 = 2131300218. Its neighbours px3674 and px3676 hold 2131300217 and
     * 2131300219.
     */
    public static final int px3675 = 2131300218;

    public static final int px3676 = 2131300219;

    public static final int px3677 = 2131300220;

    public static final int px3678 = 2131300221;

    public static final int px3679 = 2131300222;

    public static final int px3680 = 2131300223;

    public static final int px3681 = 2131300224;

    public static final int px3682 = 2131300225;

    public static final int px3683 = 2131300226;

    public static final int px3684 = 2131300227;

    public static final int px3685 = 2131300228;

    public static final int px3686 = 2131300229;

    public static final int px3687 = 2131300230;

    public static final int px3688 = 2131300231;

    public static final int px3689 = 2131300232;

    public static final int px3690 = 2131300233;

    public static final int px3691 = 2131300234;

    public static final int px3692 = 2131300235;

    public static final int px3693 = 2131300236;

    public static final int px3694 = 2131300237;

    public static final int px3695 = 2131300238;

    public static final int px3696 = 2131300239;

    public static final int px3697 = 2131300240;

    public static final int px3698 = 2131300241;

    public static final int px3699 = 2131300242;

    /**
     * 2131296543 + 3700 = 2131300243. Exactly 100 names after px3600, and 2131300243 − 2131300143
     * = 100, as the one-per-name step requires.
     */
    public static final int px3700 = 2131300243;

    public static final int px3701 = 2131300244;

    public static final int px3702 = 2131300245;

    public static final int px3703 = 2131300246;

    public static final int px3704 = 2131300247;

    public static final int px3705 = 2131300248;

    public static final int px3706 = 2131300249;

    public static final int px3707 = 2131300250;

    public static final int px3708 = 2131300251;

    public static final int px3709 = 2131300252;

    public static final int px3710 = 2131300253;

    public static final int px3711 = 2131300254;

    public static final int px3712 = 2131300255;

    public static final int px3713 = 2131300256;

    public static final int px3714 = 2131300257;

    public static final int px3715 = 2131300258;

    public static final int px3716 = 2131300259;

    public static final int px3717 = 2131300260;

    public static final int px3718 = 2131300261;

    public static final int px3719 = 2131300262;

    public static final int px3720 = 2131300263;

    public static final int px3721 = 2131300264;

    public static final int px3722 = 2131300265;

    public static final int px3723 = 2131300266;

    public static final int px3724 = 2131300267;

    /**
     * 2131296543 + 3725 = 2131300268. It is declared 25 names after px3700 and holds a value 25
     * higher.
     */
    public static final int px3725 = 2131300268;

    public static final int px3726 = 2131300269;

    public static final int px3727 = 2131300270;

    public static final int px3728 = 2131300271;

    public static final int px3729 = 2131300272;

    public static final int px3730 = 2131300273;

    public static final int px3731 = 2131300274;

    public static final int px3732 = 2131300275;

    public static final int px3733 = 2131300276;

    public static final int px3734 = 2131300277;

    public static final int px3735 = 2131300278;

    public static final int px3736 = 2131300279;

    public static final int px3737 = 2131300280;

    public static final int px3738 = 2131300281;

    public static final int px3739 = 2131300282;

    public static final int px3740 = 2131300283;

    public static final int px3741 = 2131300284;

    public static final int px3742 = 2131300285;

    public static final int px3743 = 2131300286;

    public static final int px3744 = 2131300287;

    public static final int px3745 = 2131300288;

    public static final int px3746 = 2131300289;

    public static final int px3747 = 2131300290;

    public static final int px3748 = 2131300291;

    public static final int px3749 = 2131300292;

    /**
     * 2131296543 + 3750 = 2131300293. Any edit that breaks the one-per-name step in this run would
     * make both the forward formula and the reverse subtraction give wrong results.
     */
    public static final int px3750 = 2131300293;

    public static final int px3751 = 2131300294;

    public static final int px3752 = 2131300295;

    public static final int px3753 = 2131300296;

    public static final int px3754 = 2131300297;

    public static final int px3755 = 2131300298;

    public static final int px3756 = 2131300299;

    public static final int px3757 = 2131300300;

    public static final int px3758 = 2131300301;

    public static final int px3759 = 2131300302;

    public static final int px3760 = 2131300303;

    public static final int px3761 = 2131300304;

    public static final int px3762 = 2131300305;

    public static final int px3763 = 2131300306;

    public static final int px3764 = 2131300307;

    public static final int px3765 = 2131300308;

    public static final int px3766 = 2131300309;

    public static final int px3767 = 2131300310;

    public static final int px3768 = 2131300311;

    public static final int px3769 = 2131300312;

    public static final int px3770 = 2131300313;

    public static final int px3771 = 2131300314;

    public static final int px3772 = 2131300315;

    public static final int px3773 = 2131300316;

    public static final int px3774 = 2131300317;

    /**
     * 2131296543 + 3775 = 2131300318. The numbers are still positive ints far below the limit, so
     * they can be stored, compared and switched on without conversion.
     */
    public static final int px3775 = 2131300318;

    public static final int px3776 = 2131300319;

    public static final int px3777 = 2131300320;

    public static final int px3778 = 2131300321;

    public static final int px3779 = 2131300322;

    public static final int px3780 = 2131300323;

    public static final int px3781 = 2131300324;

    public static final int px3782 = 2131300325;

    public static final int px3783 = 2131300326;

    public static final int px3784 = 2131300327;

    public static final int px3785 = 2131300328;

    public static final int px3786 = 2131300329;

    public static final int px3787 = 2131300330;

    public static final int px3788 = 2131300331;

    public static final int px3789 = 2131300332;

    public static final int px3790 = 2131300333;

    public static final int px3791 = 2131300334;

    public static final int px3792 = 2131300335;

    public static final int px3793 = 2131300336;

    public static final int px3794 = 2131300337;

    public static final int px3795 = 2131300338;

    public static final int px3796 = 2131300339;

    public static final int px3797 = 2131300340;

    public static final int px3798 = 2131300341;

    public static final int px3799 = 2131300342;

    /**
     * 2131296543 + 3800 = 2131300343. Across both runs, px3800 − px347 in value is 3451, two less
     * than the name difference of 3453, reflecting the shift of base from 2131296545 to
     * 2131296543.
     */
    public static final int px3800 = 2131300343;

    public static final int px3801 = 2131300344;

    public static final int px3802 = 2131300345;

    public static final int px3803 = 2131300346;

    public static final int px3804 = 2131300347;

    public static final int px3805 = 2131300348;

    public static final int px3806 = 2131300349;

    public static final int px3807 = 2131300350;

    public static final int px3808 = 2131300351;

    public static final int px3809 = 2131300352;

    public static final int px3810 = 2131300353;

    public static final int px3811 = 2131300354;

    public static final int px3812 = 2131300355;

    public static final int px3813 = 2131300356;

    public static final int px3814 = 2131300357;

    public static final int px3815 = 2131300358;

    public static final int px3816 = 2131300359;

    public static final int px3817 = 2131300360;

    public static final int px3818 = 2131300361;

    public static final int px3819 = 2131300362;

    public static final int px3820 = 2131300363;

    public static final int px3821 = 2131300364;

    public static final int px3822 = 2131300365;

    public static final int px3823 = 2131300366;

    public static final int px3824 = 2131300367;

    /**
     * 2131296543 + 3825 = 2131300368. Fourteen fields remain after this one, ending at px3839.
     */
    public static final int px3825 = 2131300368;

    public static final int px3826 = 2131300369;

    public static final int px3827 = 2131300370;

    public static final int px3828 = 2131300371;

    public static final int px3829 = 2131300372;

    public static final int px3830 = 2131300373;

    public static final int px3831 = 2131300374;

    public static final int px3832 = 2131300375;

    public static final int px3833 = 2131300376;

    public static final int px3834 = 2131300377;

    public static final int px3835 = 2131300378;

    public static final int px3836 = 2131300379;

    public static final int px3837 = 2131300380;

    public static final int px3838 = 2131300381;

    /**
     * The largest value in the class: 2131296543 + 3839 = 2131300382. It sits 16183265 below
     * Integer.MAX_VALUE (2147483647). Every value here is therefore a positive int, from
     * 2131296549 at px4 up to this field.
     */
    public static final int px3839 = 2131300382;
}
