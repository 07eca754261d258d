/*
 * Declares a fixed table of named int constants, with no methods, no mutable state and no required
 * call order; the values fall into three runs that each rise by one, and code that names a field
 * gets the number written here, fixed when that code is compiled.
 */
package com.lornelia.homecloudpc;

/**
 * Dimension resource identifiers, each a constant int value.
 */
public final class R$dimen {
    /**
     * px247 opens the first run. From here through px296, leaving out the px25 to px29 group, a
     * name one higher has a value one higher. So px247 = 2131296792 and px296 = 2131296841 differ
     * by 49, just as 296 - 247 = 49.
     */
    public static final int px247 = 2131296792;
    public static final int px248 = 2131296793;
    public static final int px249 = 2131296794;
    /**
     * px25 breaks the value order: at 2131296570 it is 222 below px247. The lines follow the text
     * of the names, where px25 sorts between px249 and px250, but the numbers form their own run
     * from px25 = 2131296570 to px29 = 2131296574. A value can never be inferred from the line
     * above or below it.
     */
    public static final int px25 = 2131296570;
    /**
     * px250 = 2131296795 is one above px249 = 2131296794, so the px25 line between them took no
     * number from this run. px250 and px25 therefore sit 225 apart, although their names differ
     * only by one trailing digit.
     */
    public static final int px250 = 2131296795;
    public static final int px251 = 2131296796;
    public static final int px252 = 2131296797;
    public static final int px253 = 2131296798;
    public static final int px254 = 2131296799;
    public static final int px255 = 2131296800;
    public static final int px256 = 2131296801;
    public static final int px257 = 2131296802;
    public static final int px258 = 2131296803;
    public static final int px259 = 2131296804;
    /**
     * px26 = 2131296571, one above px25, so the short names px25 to px29 count up on their own.
     * Each one is placed after the last three-digit name that shares its leading digits, here
     * after px259.
     */
    public static final int px26 = 2131296571;
    /**
     * Every field is static final with a constant int initializer, so Java treats each as a
     * compile-time constant and copies the number into any class that reads it. After a value here
     * is changed, each class that uses that name must be recompiled, or it keeps using the old
     * number.
     */
    public static final int px260 = 2131296805;
    public static final int px261 = 2131296806;
    public static final int px262 = 2131296807;
    public static final int px263 = 2131296808;
    public static final int px264 = 2131296809;
    public static final int px265 = 2131296810;
    public static final int px266 = 2131296811;
    public static final int px267 = 2131296812;
    public static final int px268 = 2131296813;
    public static final int px269 = 2131296814;
    /**
     * Trace within the short run: px27 = px25 + (27 - 25) = 2131296570 + 2 = 2131296572, which
     * matches the declared value. The rule of base value plus name offset holds for all five short
     * names.
     */
    public static final int px27 = 2131296572;
    public static final int px270 = 2131296815;
    public static final int px271 = 2131296816;
    public static final int px272 = 2131296817;
    public static final int px273 = 2131296818;
    public static final int px274 = 2131296819;
    public static final int px275 = 2131296820;
    public static final int px276 = 2131296821;
    public static final int px277 = 2131296822;
    public static final int px278 = 2131296823;
    public static final int px279 = 2131296824;
    /**
     * These fields are int constant expressions, so they can serve as case labels in a switch. The
     * three runs do not overlap: 2131296570 to 2131296574, 2131296792 to 2131296841, and
     * 2131299013 to 2131299511. No two fields here share a value, so a switch over them alone
     * never has duplicate labels, and comparing with == tells any two of them apart.
     */
    public static final int px28 = 2131296573;
    public static final int px280 = 2131296825;
    public static final int px281 = 2131296826;
    public static final int px282 = 2131296827;
    public static final int px283 = 2131296828;
    public static final int px284 = 2131296829;
    public static final int px285 = 2131296830;
    public static final int px286 = 2131296831;
    public static final int px287 = 2131296832;
    public static final int px288 = 2131296833;
    public static final int px289 = 2131296834;
    /**
     * px29 = 2131296574 closes the short run. No field in this class holds any of the 217 values
     * from 2131296575 through 2131296791, so a number in that range matches none of these names.
     */
    public static final int px29 = 2131296574;
    /**
     * Check against the first run: px290 = 2131296792 + (290 - 247) = 2131296792 + 43 =
     * 2131296835, as declared. The formula base plus offset applies to every three-digit name in
     * this block, even though the short names are interleaved among them.
     */
    public static final int px290 = 2131296835;
    public static final int px291 = 2131296836;
    public static final int px292 = 2131296837;
    public static final int px293 = 2131296838;
    public static final int px294 = 2131296839;
    public static final int px295 = 2131296840;
    /**
     * px296 = 2131296841 is the last three-digit name and the highest value of the first run. The
     * next line begins a separate range with its own base, so the first run's formula stops here.
     */
    public static final int px296 = 2131296841;
    /**
     * px2470 begins the second run at 2131299013, which is 2172 above px296 and 2221 above px247.
     * A name made by adding a digit to another name has no numeric link to it. From here through
     * px2968, value = 2131299013 + (name number - 2470).
     */
    public static final int px2470 = 2131299013;
    /**
     * px2471 = 2131299013 + 1 shows the step of one per name in this run. Unlike the first block,
     * these four-digit names are declared in both name order and value order, so reading down
     * always gives rising numbers.
     */
    public static final int px2471 = 2131299014;
    public static final int px2472 = 2131299015;
    public static final int px2473 = 2131299016;
    public static final int px2474 = 2131299017;
    public static final int px2475 = 2131299018;
    public static final int px2476 = 2131299019;
    public static final int px2477 = 2131299020;
    public static final int px2478 = 2131299021;
    public static final int px2479 = 2131299022;
    public static final int px2480 = 2131299023;
    public static final int px2481 = 2131299024;
    public static final int px2482 = 2131299025;
    public static final int px2483 = 2131299026;
    public static final int px2484 = 2131299027;
    public static final int px2485 = 2131299028;
    public static final int px2486 = 2131299029;
    public static final int px2487 = 2131299030;
    public static final int px2488 = 2131299031;
    public static final int px2489 = 2131299032;
    public static final int px2490 = 2131299033;
    public static final int px2491 = 2131299034;
    public static final int px2492 = 2131299035;
    public static final int px2493 = 2131299036;
    public static final int px2494 = 2131299037;
    public static final int px2495 = 2131299038;
    public static final int px2496 = 2131299039;
    public static final int px2497 = 2131299040;
    public static final int px2498 = 2131299041;
    public static final int px2499 = 2131299042;
    public static final int px2500 = 2131299043;
    public static final int px2501 = 2131299044;
    public static final int px2502 = 2131299045;
    public static final int px2503 = 2131299046;
    public static final int px2504 = 2131299047;
    public static final int px2505 = 2131299048;
    public static final int px2506 = 2131299049;
    /**
     * Midway check: px2507 = 2131299013 + (2507 - 2470) = 2131299013 + 37 = 2131299050. If one
     * field in this run were renumbered without the others, the formula would no longer hold for
     * that name.
     */
    public static final int px2507 = 2131299050;
    public static final int px2508 = 2131299051;
    public static final int px2509 = 2131299052;
    public static final int px2510 = 2131299053;
    public static final int px2511 = 2131299054;
    public static final int px2512 = 2131299055;
    public static final int px2513 = 2131299056;
    public static final int px2514 = 2131299057;
    public static final int px2515 = 2131299058;
    public static final int px2516 = 2131299059;
    public static final int px2517 = 2131299060;
    public static final int px2518 = 2131299061;
    public static final int px2519 = 2131299062;
    public static final int px2520 = 2131299063;
    public static final int px2521 = 2131299064;
    public static final int px2522 = 2131299065;
    public static final int px2523 = 2131299066;
    public static final int px2524 = 2131299067;
    public static final int px2525 = 2131299068;
    public static final int px2526 = 2131299069;
    public static final int px2527 = 2131299070;
    public static final int px2528 = 2131299071;
    public static final int px2529 = 2131299072;
    public static final int px2530 = 2131299073;
    public static final int px2531 = 2131299074;
    public static final int px2532 = 2131299075;
    public static final int px2533 = 2131299076;
    public static final int px2534 = 2131299077;
    public static final int px2535 = 2131299078;
    public static final int px2536 = 2131299079;
    public static final int px2537 = 2131299080;
    public static final int px2538 = 2131299081;
    public static final int px2539 = 2131299082;
    public static final int px2540 = 2131299083;
    public static final int px2541 = 2131299084;
    public static final int px2542 = 2131299085;
    public static final int px2543 = 2131299086;
    public static final int px2544 = 2131299087;
    public static final int px2545 = 2131299088;
    public static final int px2546 = 2131299089;
    public static final int px2547 = 2131299090;
    public static final int px2548 = 2131299091;
    public static final int px2549 = 2131299092;
    public static final int px2550 = 2131299093;
    public static final int px2551 = 2131299094;
    public static final int px2552 = 2131299095;
    public static final int px2553 = 2131299096;
    public static final int px2554 = 2131299097;
    public static final int px2555 = 2131299098;
    public static final int px2556 = 2131299099;
    /**
     * px2557 = 2131299013 + 87 = 2131299100. Because the mapping is one-to-one, the name of any
     * field in this run can be recovered from its value by subtracting 2131299013 and adding 2470.
     */
    public static final int px2557 = 2131299100;
    public static final int px2558 = 2131299101;
    public static final int px2559 = 2131299102;
    public static final int px2560 = 2131299103;
    public static final int px2561 = 2131299104;
    public static final int px2562 = 2131299105;
    public static final int px2563 = 2131299106;
    public static final int px2564 = 2131299107;
    public static final int px2565 = 2131299108;
    public static final int px2566 = 2131299109;
    public static final int px2567 = 2131299110;
    public static final int px2568 = 2131299111;
    public static final int px2569 = 2131299112;
    public static final int px2570 = 2131299113;
    public static final int px2571 = 2131299114;
    public static final int px2572 = 2131299115;
    public static final int px2573 = 2131299116;
    public static final int px2574 = 2131299117;
    public static final int px2575 = 2131299118;
    public static final int px2576 = 2131299119;
    public static final int px2577 = 2131299120;
    public static final int px2578 = 2131299121;
    public static final int px2579 = 2131299122;
    public static final int px2580 = 2131299123;
    public static final int px2581 = 2131299124;
    public static final int px2582 = 2131299125;
    public static final int px2583 = 2131299126;
    public static final int px2584 = 2131299127;
    public static final int px2585 = 2131299128;
    public static final int px2586 = 2131299129;
    public static final int px2587 = 2131299130;
    public static final int px2588 = 2131299131;
    public static final int px2589 = 2131299132;
    public static final int px2590 = 2131299133;
    public static final int px2591 = 2131299134;
    public static final int px2592 = 2131299135;
    public static final int px2593 = 2131299136;
    public static final int px2594 = 2131299137;
    public static final int px2595 = 2131299138;
    public static final int px2596 = 2131299139;
    public static final int px2597 = 2131299140;
    public static final int px2598 = 2131299141;
    public static final int px2599 = 2131299142;
    /**
     * Reverse trace: the value 2131299143 minus 2131299013 is 130, and 130 + 2470 = 2600. That
     * leads to px2600, the field declared on this line.
     */
    public static final int px2600 = 2131299143;
    public static final int px2601 = 2131299144;
    public static final int px2602 = 2131299145;
    public static final int px2603 = 2131299146;
    public static final int px2604 = 2131299147;
    public static final int px2605 = 2131299148;
    public static final int px2606 = 2131299149;
    public static final int px2607 = 2131299150;
    public static final int px2608 = 2131299151;
    public static final int px2609 = 2131299152;
    public static final int px2610 = 2131299153;
    public static final int px2611 = 2131299154;
    public static final int px2612 = 2131299155;
    public static final int px2613 = 2131299156;
    public static final int px2614 = 2131299157;
    public static final int px2615 = 2131299158;
    public static final int px2616 = 2131299159;
    public static final int px2617 = 2131299160;
    public static final int px2618 = 2131299161;
    public static final int px2619 = 2131299162;
    public static final int px2620 = 2131299163;
    public static final int px2621 = 2131299164;
    public static final int px2622 = 2131299165;
    public static final int px2623 = 2131299166;
    public static final int px2624 = 2131299167;
    public static final int px2625 = 2131299168;
    public static final int px2626 = 2131299169;
    public static final int px2627 = 2131299170;
    public static final int px2628 = 2131299171;
    public static final int px2629 = 2131299172;
    public static final int px2630 = 2131299173;
    public static final int px2631 = 2131299174;
    public static final int px2632 = 2131299175;
    public static final int px2633 = 2131299176;
    public static final int px2634 = 2131299177;
    public static final int px2635 = 2131299178;
    public static final int px2636 = 2131299179;
    public static final int px2637 = 2131299180;
    public static final int px2638 = 2131299181;
    public static final int px2639 = 2131299182;
    public static final int px2640 = 2131299183;
    public static final int px2641 = 2131299184;
    public static final int px2642 = 2131299185;
    public static final int px2643 = 2131299186;
    public static final int px2644 = 2131299187;
    public static final int px2645 = 2131299188;
    public static final int px2646 = 2131299189;
    public static final int px2647 = 2131299190;
    public static final int px2648 = 2131299191;
    public static final int px2649 = 2131299192;
    public static final int px2650 = 2131299193;
    public static final int px2651 = 2131299194;
    public static final int px2652 = 2131299195;
    public static final int px2653 = 2131299196;
    public static final int px2654 = 2131299197;
    public static final int px2655 = 2131299198;
    public static final int px2656 = 2131299199;
    /**
     * px2657 = 2131299013 + 187 = 2131299200. The step is still exactly one per name here, so no
     * gap or duplicate has entered the run between px2470 and this point.
     */
    public static final int px2657 = 2131299200;
    public static final int px2658 = 2131299201;
    public static final int px2659 = 2131299202;
    public static final int px2660 = 2131299203;
    public static final int px2661 = 2131299204;
    public static final int px2662 = 2131299205;
    public static final int px2663 = 2131299206;
    public static final int px2664 = 2131299207;
    public static final int px2665 = 2131299208;
    public static final int px2666 = 2131299209;
    public static final int px2667 = 2131299210;
    public static final int px2668 = 2131299211;
    public static final int px2669 = 2131299212;
    public static final int px2670 = 2131299213;
    public static final int px2671 = 2131299214;
    public static final int px2672 = 2131299215;
    public static final int px2673 = 2131299216;
    public static final int px2674 = 2131299217;
    public static final int px2675 = 2131299218;
    public static final int px2676 = 2131299219;
    public static final int px2677 = 2131299220;
    public static final int px2678 = 2131299221;
    public static final int px2679 = 2131299222;
    public static final int px2680 = 2131299223;
    public static final int px2681 = 2131299224;
    public static final int px2682 = 2131299225;
    public static final int px2683 = 2131299226;
    public static final int px2684 = 2131299227;
    public static final int px2685 = 2131299228;
    public static final int px2686 = 2131299229;
    public static final int px2687 = 2131299230;
    public static final int px2688 = 2131299231;
    public static final int px2689 = 2131299232;
    public static final int px2690 = 2131299233;
    public static final int px2691 = 2131299234;
    public static final int px2692 = 2131299235;
    public static final int px2693 = 2131299236;
    public static final int px2694 = 2131299237;
    public static final int px2695 = 2131299238;
    public static final int px2696 = 2131299239;
    public static final int px2697 = 2131299240;
    public static final int px2698 = 2131299241;
    public static final int px2699 = 2131299242;
    /**
     * px2700 = 2131299013 + 230 = 2131299243. A value in this run is 2131299013 + (n - 2470) only
     * for n from 2470 to 2968; a number outside that span belongs to no field here.
     */
    public static final int px2700 = 2131299243;
    public static final int px2701 = 2131299244;
    public static final int px2702 = 2131299245;
    public static final int px2703 = 2131299246;
    public static final int px2704 = 2131299247;
    public static final int px2705 = 2131299248;
    public static final int px2706 = 2131299249;
    public static final int px2707 = 2131299250;
    public static final int px2708 = 2131299251;
    public static final int px2709 = 2131299252;
    public static final int px2710 = 2131299253;
    public static final int px2711 = 2131299254;
    public static final int px2712 = 2131299255;
    public static final int px2713 = 2131299256;
    public static final int px2714 = 2131299257;
    public static final int px2715 = 2131299258;
    public static final int px2716 = 2131299259;
    public static final int px2717 = 2131299260;
    public static final int px2718 = 2131299261;
    public static final int px2719 = 2131299262;
    public static final int px2720 = 2131299263;
    public static final int px2721 = 2131299264;
    public static final int px2722 = 2131299265;
    public static final int px2723 = 2131299266;
    public static final int px2724 = 2131299267;
    public static final int px2725 = 2131299268;
    public static final int px2726 = 2131299269;
    public static final int px2727 = 2131299270;
    public static final int px2728 = 2131299271;
    public static final int px2729 = 2131299272;
    public static final int px2730 = 2131299273;
    public static final int px2731 = 2131299274;
    public static final int px2732 = 2131299275;
    public static final int px2733 = 2131299276;
    public static final int px2734 = 2131299277;
    public static final int px2735 = 2131299278;
    public static final int px2736 = 2131299279;
    public static final int px2737 = 2131299280;
    public static final int px2738 = 2131299281;
    public static final int px2739 = 2131299282;
    public static final int px2740 = 2131299283;
    public static final int px2741 = 2131299284;
    public static final int px2742 = 2131299285;
    public static final int px2743 = 2131299286;
    public static final int px2744 = 2131299287;
    public static final int px2745 = 2131299288;
    public static final int px2746 = 2131299289;
    public static final int px2747 = 2131299290;
    public static final int px2748 = 2131299291;
    public static final int px2749 = 2131299292;
    public static final int px2750 = 2131299293;
    public static final int px2751 = 2131299294;
    public static final int px2752 = 2131299295;
    public static final int px2753 = 2131299296;
    public static final int px2754 = 2131299297;
    public static final int px2755 = 2131299298;
    public static final int px2756 = 2131299299;
    /**
     * px2757 = 2131299013 + 287 = 2131299300. The differences between fields equal the differences
     * between their names: px2757 minus px2700 is 57 in both name and value.
     */
    public static final int px2757 = 2131299300;
    public static final int px2758 = 2131299301;
    public static final int px2759 = 2131299302;
    public static final int px2760 = 2131299303;
    public static final int px2761 = 2131299304;
    public static final int px2762 = 2131299305;
    public static final int px2763 = 2131299306;
    public static final int px2764 = 2131299307;
    public static final int px2765 = 2131299308;
    public static final int px2766 = 2131299309;
    public static final int px2767 = 2131299310;
    public static final int px2768 = 2131299311;
    public static final int px2769 = 2131299312;
    public static final int px2770 = 2131299313;
    public static final int px2771 = 2131299314;
    public static final int px2772 = 2131299315;
    public static final int px2773 = 2131299316;
    public static final int px2774 = 2131299317;
    public static final int px2775 = 2131299318;
    public static final int px2776 = 2131299319;
    public static final int px2777 = 2131299320;
    public static final int px2778 = 2131299321;
    public static final int px2779 = 2131299322;
    public static final int px2780 = 2131299323;
    public static final int px2781 = 2131299324;
    public static final int px2782 = 2131299325;
    public static final int px2783 = 2131299326;
    public static final int px2784 = 2131299327;
    public static final int px2785 = 2131299328;
    public static final int px2786 = 2131299329;
    public static final int px2787 = 2131299330;
    public static final int px2788 = 2131299331;
    public static final int px2789 = 2131299332;
    public static final int px2790 = 2131299333;
    public static final int px2791 = 2131299334;
    public static final int px2792 = 2131299335;
    public static final int px2793 = 2131299336;
    public static final int px2794 = 2131299337;
    public static final int px2795 = 2131299338;
    public static final int px2796 = 2131299339;
    public static final int px2797 = 2131299340;
    public static final int px2798 = 2131299341;
    public static final int px2799 = 2131299342;
    /**
     * px2800 = 2131299013 + 330 = 2131299343. Reading these fields has no side effects and needs
     * no setup, since they are static constants that Java fixes before any code in this class
     * could run.
     */
    public static final int px2800 = 2131299343;
    public static final int px2801 = 2131299344;
    public static final int px2802 = 2131299345;
    public static final int px2803 = 2131299346;
    public static final int px2804 = 2131299347;
    public static final int px2805 = 2131299348;
    public static final int px2806 = 2131299349;
    public static final int px2807 = 2131299350;
    public static final int px2808 = 2131299351;
    public static final int px2809 = 2131299352;
    public static final int px2810 = 2131299353;
    public static final int px2811 = 2131299354;
    public static final int px2812 = 2131299355;
    public static final int px2813 = 2131299356;
    public static final int px2814 = 2131299357;
    public static final int px2815 = 2131299358;
    public static final int px2816 = 2131299359;
    public static final int px2817 = 2131299360;
    public static final int px2818 = 2131299361;
    public static final int px2819 = 2131299362;
    public static final int px2820 = 2131299363;
    public static final int px2821 = 2131299364;
    public static final int px2822 = 2131299365;
    public static final int px2823 = 2131299366;
    public static final int px2824 = 2131299367;
    public static final int px2825 = 2131299368;
    public static final int px2826 = 2131299369;
    public static final int px2827 = 2131299370;
    public static final int px2828 = 2131299371;
    public static final int px2829 = 2131299372;
    public static final int px2830 = 2131299373;
    public static final int px2831 = 2131299374;
    public static final int px2832 = 2131299375;
    public static final int px2833 = 2131299376;
    public static final int px2834 = 2131299377;
    public static final int px2835 = 2131299378;
    public static final int px2836 = 2131299379;
    public static final int px2837 = 2131299380;
    public static final int px2838 = 2131299381;
    public static final int px2839 = 2131299382;
    public static final int px2840 = 2131299383;
    public static final int px2841 = 2131299384;
    public static final int px2842 = 2131299385;
    public static final int px2843 = 2131299386;
    public static final int px2844 = 2131299387;
    public static final int px2845 = 2131299388;
    public static final int px2846 = 2131299389;
    public static final int px2847 = 2131299390;
    public static final int px2848 = 2131299391;
    public static final int px2849 = 2131299392;
    public static final int px2850 = 2131299393;
    public static final int px2851 = 2131299394;
    public static final int px2852 = 2131299395;
    public static final int px2853 = 2131299396;
    public static final int px2854 = 2131299397;
    public static final int px2855 = 2131299398;
    public static final int px2856 = 2131299399;
    /**
     * px2857 = 2131299013 + 387 = 2131299400. The whole second run spans 498 values, from
     * 2131299013 to 2131299511, with no holes.
     */
    public static final int px2857 = 2131299400;
    public static final int px2858 = 2131299401;
    public static final int px2859 = 2131299402;
    public static final int px2860 = 2131299403;
    public static final int px2861 = 2131299404;
    public static final int px2862 = 2131299405;
    public static final int px2863 = 2131299406;
    public static final int px2864 = 2131299407;
    public static final int px2865 = 2131299408;
    public static final int px2866 = 2131299409;
    public static final int px2867 = 2131299410;
    public static final int px2868 = 2131299411;
    public static final int px2869 = 2131299412;
    public static final int px2870 = 2131299413;
    public static final int px2871 = 2131299414;
    public static final int px2872 = 2131299415;
    public static final int px2873 = 2131299416;
    public static final int px2874 = 2131299417;
    public static final int px2875 = 2131299418;
    public static final int px2876 = 2131299419;
    public static final int px2877 = 2131299420;
    public static final int px2878 = 2131299421;
    public static final int px2879 = 2131299422;
    public static final int px2880 = 2131299423;
    public static final int px2881 = 2131299424;
    public static final int px2882 = 2131299425;
    public static final int px2883 = 2131299426;
    public static final int px2884 = 2131299427;
    public static final int px2885 = 2131299428;
    public static final int px2886 = 2131299429;
    public static final int px2887 = 2131299430;
    public static final int px2888 = 2131299431;
    public static final int px2889 = 2131299432;
    public static final int px2890 = 2131299433;
    public static final int px2891 = 2131299434;
    public static final int px2892 = 2131299435;
    public static final int px2893 = 2131299436;
    public static final int px2894 = 2131299437;
    public static final int px2895 = 2131299438;
    public static final int px2896 = 2131299439;
    public static final int px2897 = 2131299440;
    public static final int px2898 = 2131299441;
    public static final int px2899 = 2131299442;
    /**
     * px2900 = 2131299013 + 430 = 2131299443. Every value in the class lies between 2131296570 and
     * 2131299511, all positive, so sign checks or ordering comparisons on these ints behave as
     * plain numeric order.
     */
    public static final int px2900 = 2131299443;
    public static final int px2901 = 2131299444;
    public static final int px2902 = 2131299445;
    public static final int px2903 = 2131299446;
    public static final int px2904 = 2131299447;
    public static final int px2905 = 2131299448;
    public static final int px2906 = 2131299449;
    public static final int px2907 = 2131299450;
    public static final int px2908 = 2131299451;
    public static final int px2909 = 2131299452;
    public static final int px2910 = 2131299453;
    public static final int px2911 = 2131299454;
    public static final int px2912 = 2131299455;
    public static final int px2913 = 2131299456;
    public static final int px2914 = 2131299457;
    public static final int px2915 = 2131299458;
    public static final int px2916 = 2131299459;
    public static final int px2917 = 2131299460;
    public static final int px2918 = 2131299461;
    public static final int px2919 = 2131299462;
    public static final int px2920 = 2131299463;
    public static final int px2921 = 2131299464;
    public static final int px2922 = 2131299465;
    public static final int px2923 = 2131299466;
    public static final int px2924 = 2131299467;
    public static final int px2925 = 2131299468;
    public static final int px2926 = 2131299469;
    public static final int px2927 = 2131299470;
    public static final int px2928 = 2131299471;
    public static final int px2929 = 2131299472;
    public static final int px2930 = 2131299473;
    public static final int px2931 = 2131299474;
    public static final int px2932 = 2131299475;
    public static final int px2933 = 2131299476;
    public static final int px2934 = 2131299477;
    public static final int px2935 = 2131299478;
    public static final int px2936 = 2131299479;
    public static final int px2937 = 2131299480;
    public static final int px2938 = 2131299481;
    public static final int px2939 = 2131299482;
    public static final int px2940 = 2131299483;
    public static final int px2941 = 2131299484;
    public static final int px2942 = 2131299485;
    public static final int px2943 = 2131299486;
    public static final int px2944 = 2131299487;
    public static final int px2945 = 2131299488;
    public static final int px2946 = 2131299489;
    public static final int px2947 = 2131299490;
    public static final int px2948 = 2131299491;
    public static final int px2949 = 2131299492;
    public static final int px2950 = 2131299493;
    public static final int px2951 = 2131299494;
    public static final int px2952 = 2131299495;
    public static final int px2953 = 2131299496;
    public static final int px2954 = 2131299497;
    public static final int px2955 = 2131299498;
    public static final int px2956 = 2131299499;
    /**
     * px2957 = 2131299013 + 487 = 2131299500. This is eleven names before the end of the run, and
     * the step of one still holds.
     */
    public static final int px2957 = 2131299500;
    public static final int px2958 = 2131299501;
    public static final int px2959 = 2131299502;
    public static final int px2960 = 2131299503;
    public static final int px2961 = 2131299504;
    public static final int px2962 = 2131299505;
    public static final int px2963 = 2131299506;
    public static final int px2964 = 2131299507;
    public static final int px2965 = 2131299508;
    public static final int px2966 = 2131299509;
    public static final int px2967 = 2131299510;
    /**
     * px2968 = 2131299511 is the last field and the largest value in the class. The second run
     * holds 2968 - 2470 + 1 = 499 fields, which with the first block's 55 makes 554 in all.
     * Integer.MAX_VALUE minus this value is 2147483647 - 2131299511 = 16184136, so every value
     * here fits in int with that much room to spare.
     */
    public static final int px2968 = 2131299511;
}
