/*
 * Holds a flat table of int constants and nothing else: there are no methods, and the only state
 * is these static final values, which no code in the class reads or writes. Each value shown
 * equals 2131296545 plus the number in its field's name, so px15 is 2131296545 + 15 = 2131296560
 * and px1970 is 2131296545 + 1970 = 2131298515. Each field is a static final int with a constant
 * initializer, so Java treats it as a compile-time constant. Other classes can read it without
 * running any code here, and javac folds its value into the code that refers to it when that code
 * compiles.
 */
package com.lornelia.homecloudpc;

/**
 * Dimension resource ids.
 */
public final class R$dimen {

    /**
     * Starts a run of five fields, px15 through px19, whose values climb by one per step from
     * 2131296560 to 2131296564. The gap between any two of them equals the gap between their name
     * numbers. For example, px19 minus px15 is 2131296564 - 2131296560 = 4, the same as 19 - 15.
     */
    public static final int  px15 = 2131296560;
    public static final int  px16 = 2131296561;
    public static final int  px17 = 2131296562;
    /**
     * To find a value from a name, add the name number to 2131296545. For px18 that gives
     * 2131296545 + 18 = 2131296563, which matches this line. Going the other way, 2131296563 -
     * 2131296545 = 18 recovers the name number.
     */
    public static final int  px18 = 2131296563;
    public static final int  px19 = 2131296564;
    /**
     * px148 follows px19 in the text, but its value sits 129 above px19's (2131296693 -
     * 2131296564). That is the same as 148 - 19, so the base 2131296545 still holds across the
     * jump. No field in this class has a name number from 20 to 147.
     */
    public static final int  px148 = 2131296693;
    /**
     * px150 is declared before px149, and text order has no effect on any value. Its value
     * 2131296695 is 2131296545 + 150, exactly one above px149's 2131296694, which is declared two
     * lines below.
     */
    public static final int  px150 = 2131296695;

    /**
     * px149 takes the single value left open between px148 (2131296693) and px150 (2131296695).
     * Every suffix in the class appears once, so every value appears once, and no two fields share
     * an id.
     */
    public static final int  px149 = 2131296694;

    /**
     * From here through px197, the fields are declared in name order with one blank line between
     * them. Each value is one more than the value on the field before, starting from 2131296696
     * for px151.
     */
    public static final int  px151 = 2131296696;

    public static final int  px152 = 2131296697;

    public static final int  px153 = 2131296698;

    public static final int  px154 = 2131296699;

    public static final int  px155 = 2131296700;

    public static final int  px156 = 2131296701;

    public static final int  px157 = 2131296702;

    public static final int  px158 = 2131296703;

    public static final int  px159 = 2131296704;

    public static final int  px160 = 2131296705;

    public static final int  px161 = 2131296706;

    /**
     * Worked check in the middle of the px151 to px197 run: 2131296545 + 162 = 2131296707, which
     * matches px162. Its distance from px151 is 2131296707 - 2131296696 = 11, the same as 162 -
     * 151.
     */
    public static final int  px162 = 2131296707;

    public static final int  px163 = 2131296708;

    public static final int  px164 = 2131296709;

    public static final int  px165 = 2131296710;

    public static final int  px166 = 2131296711;

    public static final int  px167 = 2131296712;

    public static final int  px168 = 2131296713;

    public static final int  px169 = 2131296714;

    public static final int  px170 = 2131296715;

    public static final int  px171 = 2131296716;

    public static final int  px172 = 2131296717;

    public static final int  px173 = 2131296718;

    public static final int  px174 = 2131296719;

    public static final int  px175 = 2131296720;

    public static final int  px176 = 2131296721;

    public static final int  px177 = 2131296722;

    public static final int  px178 = 2131296723;

    public static final int  px179 = 2131296724;

    /**
     * px180 is 2131296545 + 180 = 2131296725. The 50 fields named px148 through px197 cover the 50
     * consecutive values from 2131296693 to 2131296742 with no gaps and no repeats.
     */
    public static final int  px180 = 2131296725;

    public static final int  px181 = 2131296726;

    public static final int  px182 = 2131296727;

    public static final int  px183 = 2131296728;

    public static final int  px184 = 2131296729;

    public static final int  px185 = 2131296730;

    public static final int  px186 = 2131296731;

    public static final int  px187 = 2131296732;

    public static final int  px188 = 2131296733;

    public static final int  px189 = 2131296734;

    public static final int  px190 = 2131296735;

    public static final int  px191 = 2131296736;

    public static final int  px192 = 2131296737;

    public static final int  px193 = 2131296738;

    public static final int  px194 = 2131296739;

    public static final int  px195 = 2131296740;

    public static final int  px196 = 2131296741;

    /**
     * px197 ends the run that starts at px148. Its value, 2131296742, is the largest value below
     * the next block, and it equals 2131296545 + 197.
     */
    public static final int  px197 = 2131296742;

    /**
     * The value jumps by 1275, from px197's 2131296742 to px1472's 2131298017, which is exactly
     * 1472 - 197, so the base-plus-suffix rule holds across the gap. No value in this class falls
     * between 2131296743 and 2131298016.
     */
    public static final int  px1472 = 2131298017;

    public static final int  px1473 = 2131298018;

    public static final int  px1474 = 2131298019;

    public static final int  px1475 = 2131298020;

    public static final int  px1476 = 2131298021;

    public static final int  px1477 = 2131298022;

    public static final int  px1478 = 2131298023;

    public static final int  px1479 = 2131298024;

    public static final int  px1480 = 2131298025;

    /**
     * Inside the px1472 block, each line adds one to the previous value. px1481 is 2131298017 +
     * (1481 - 1472) = 2131298026, which matches the base rule 2131296545 + 1481.
     */
    public static final int  px1481 = 2131298026;

    public static final int  px1482 = 2131298027;

    public static final int  px1483 = 2131298028;

    public static final int  px1484 = 2131298029;

    public static final int  px1485 = 2131298030;

    public static final int  px1486 = 2131298031;

    public static final int  px1487 = 2131298032;

    public static final int  px1488 = 2131298033;

    public static final int  px1489 = 2131298034;

    public static final int  px1490 = 2131298035;

    public static final int  px1491 = 2131298036;

    public static final int  px1492 = 2131298037;

    public static final int  px1493 = 2131298038;

    public static final int  px1494 = 2131298039;

    public static final int  px1495 = 2131298040;

    public static final int  px1496 = 2131298041;

    public static final int  px1497 = 2131298042;

    public static final int  px1498 = 2131298043;

    public static final int  px1499 = 2131298044;

    /**
     * px1500 is 2131296545 + 1500 = 2131298045. Because this is a constant expression, it may
     * serve as a case label in a switch on an int. No two fields in this class share a value, so
     * any two of them can label cases in the same switch without a duplicate-label error.
     */
    public static final int  px1500 = 2131298045;

    public static final int  px1501 = 2131298046;

    public static final int  px1502 = 2131298047;

    public static final int  px1503 = 2131298048;

    public static final int  px1504 = 2131298049;

    public static final int  px1505 = 2131298050;

    public static final int  px1506 = 2131298051;

    public static final int  px1507 = 2131298052;

    public static final int  px1508 = 2131298053;

    public static final int  px1509 = 2131298054;

    public static final int  px1510 = 2131298055;

    public static final int  px1511 = 2131298056;

    public static final int  px1512 = 2131298057;

    public static final int  px1513 = 2131298058;

    public static final int  px1514 = 2131298059;

    public static final int  px1515 = 2131298060;

    public static final int  px1516 = 2131298061;

    public static final int  px1517 = 2131298062;

    public static final int  px1518 = 2131298063;

    public static final int  px1519 = 2131298064;

    public static final int  px1520 = 2131298065;

    public static final int  px1521 = 2131298066;

    public static final int  px1522 = 2131298067;

    public static final int  px1523 = 2131298068;

    public static final int  px1524 = 2131298069;

    public static final int  px1525 = 2131298070;

    public static final int  px1526 = 2131298071;

    public static final int  px1527 = 2131298072;

    public static final int  px1528 = 2131298073;

    public static final int  px1529 = 2131298074;

    /**
     * px1530 is 2131296545 + 1530 = 2131298075. Values grow with name numbers throughout the
     * class. So comparing two of these constants gives the same order as comparing their name
     * numbers, even where the declaration order differs, as it does for px149 and px150.
     */
    public static final int  px1530 = 2131298075;

    public static final int  px1531 = 2131298076;

    public static final int  px1532 = 2131298077;

    public static final int  px1533 = 2131298078;

    public static final int  px1534 = 2131298079;

    public static final int  px1535 = 2131298080;

    public static final int  px1536 = 2131298081;

    public static final int  px1537 = 2131298082;

    public static final int  px1538 = 2131298083;

    public static final int  px1539 = 2131298084;

    public static final int  px1540 = 2131298085;

    public static final int  px1541 = 2131298086;

    public static final int  px1542 = 2131298087;

    public static final int  px1543 = 2131298088;

    public static final int  px1544 = 2131298089;

    public static final int  px1545 = 2131298090;

    public static final int  px1546 = 2131298091;

    public static final int  px1547 = 2131298092;

    public static final int  px1548 = 2131298093;

    public static final int  px1549 = 2131298094;

    public static final int  px1550 = 2131298095;

    public static final int  px1551 = 2131298096;

    public static final int  px1552 = 2131298097;

    public static final int  px1553 = 2131298098;

    public static final int  px1554 = 2131298099;

    public static final int  px1555 = 2131298100;

    public static final int  px1556 = 2131298101;

    public static final int  px1557 = 2131298102;

    public static final int  px1558 = 2131298103;

    public static final int  px1559 = 2131298104;

    /**
     * px1560 is 2131296545 + 1560 = 2131298105. Thirty fields separate it from px1530, and the
     * values differ by 2131298105 - 2131298075 = 30.
     */
    public static final int  px1560 = 2131298105;

    public static final int  px1561 = 2131298106;

    public static final int  px1562 = 2131298107;

    public static final int  px1563 = 2131298108;

    public static final int  px1564 = 2131298109;

    public static final int  px1565 = 2131298110;

    public static final int  px1566 = 2131298111;

    public static final int  px1567 = 2131298112;

    public static final int  px1568 = 2131298113;

    public static final int  px1569 = 2131298114;

    public static final int  px1570 = 2131298115;

    public static final int  px1571 = 2131298116;

    public static final int  px1572 = 2131298117;

    public static final int  px1573 = 2131298118;

    public static final int  px1574 = 2131298119;

    public static final int  px1575 = 2131298120;

    public static final int  px1576 = 2131298121;

    public static final int  px1577 = 2131298122;

    public static final int  px1578 = 2131298123;

    public static final int  px1579 = 2131298124;

    public static final int  px1580 = 2131298125;

    public static final int  px1581 = 2131298126;

    public static final int  px1582 = 2131298127;

    public static final int  px1583 = 2131298128;

    public static final int  px1584 = 2131298129;

    public static final int  px1585 = 2131298130;

    public static final int  px1586 = 2131298131;

    public static final int  px1587 = 2131298132;

    public static final int  px1588 = 2131298133;

    public static final int  px1589 = 2131298134;

    public static final int  px1590 = 2131298135;

    public static final int  px1591 = 2131298136;

    public static final int  px1592 = 2131298137;

    public static final int  px1593 = 2131298138;

    public static final int  px1594 = 2131298139;

    public static final int  px1595 = 2131298140;

    public static final int  px1596 = 2131298141;

    public static final int  px1597 = 2131298142;

    public static final int  px1598 = 2131298143;

    public static final int  px1599 = 2131298144;

    /**
     * px1600 is 2131296545 + 1600 = 2131298145. Its distance from the first field of this block is
     * 2131298145 - 2131298017 = 128, the same as 1600 - 1472.
     */
    public static final int  px1600 = 2131298145;

    public static final int  px1601 = 2131298146;

    public static final int  px1602 = 2131298147;

    public static final int  px1603 = 2131298148;

    public static final int  px1604 = 2131298149;

    public static final int  px1605 = 2131298150;

    public static final int  px1606 = 2131298151;

    public static final int  px1607 = 2131298152;

    public static final int  px1608 = 2131298153;

    public static final int  px1609 = 2131298154;

    public static final int  px1610 = 2131298155;

    public static final int  px1611 = 2131298156;

    public static final int  px1612 = 2131298157;

    public static final int  px1613 = 2131298158;

    public static final int  px1614 = 2131298159;

    public static final int  px1615 = 2131298160;

    public static final int  px1616 = 2131298161;

    public static final int  px1617 = 2131298162;

    public static final int  px1618 = 2131298163;

    public static final int  px1619 = 2131298164;

    public static final int  px1620 = 2131298165;

    public static final int  px1621 = 2131298166;

    public static final int  px1622 = 2131298167;

    public static final int  px1623 = 2131298168;

    public static final int  px1624 = 2131298169;

    public static final int  px1625 = 2131298170;

    public static final int  px1626 = 2131298171;

    public static final int  px1627 = 2131298172;

    public static final int  px1628 = 2131298173;

    public static final int  px1629 = 2131298174;

    public static final int  px1630 = 2131298175;

    public static final int  px1631 = 2131298176;

    public static final int  px1632 = 2131298177;

    public static final int  px1633 = 2131298178;

    public static final int  px1634 = 2131298179;

    public static final int  px1635 = 2131298180;

    public static final int  px1636 = 2131298181;

    public static final int  px1637 = 2131298182;

    public static final int  px1638 = 2131298183;

    public static final int  px1639 = 2131298184;

    /**
     * px1640 is 2131296545 + 1640 = 2131298185. Every value in the class is positive and fits in
     * an int. The largest, px1970, sits 16185132 below Integer.MAX_VALUE (2147483647 -
     * 2131298515), so no field overflows.
     */
    public static final int  px1640 = 2131298185;

    public static final int  px1641 = 2131298186;

    public static final int  px1642 = 2131298187;

    public static final int  px1643 = 2131298188;

    public static final int  px1644 = 2131298189;

    public static final int  px1645 = 2131298190;

    public static final int  px1646 = 2131298191;

    public static final int  px1647 = 2131298192;

    public static final int  px1648 = 2131298193;

    public static final int  px1649 = 2131298194;

    public static final int  px1650 = 2131298195;

    public static final int  px1651 = 2131298196;

    public static final int  px1652 = 2131298197;

    public static final int  px1653 = 2131298198;

    public static final int  px1654 = 2131298199;

    /**
     * Reverse lookup, worked through: an id of 2131298200 minus 2131296545 gives 1655, so it
     * belongs to px1655, which is exactly the value on this line.
     */
    public static final int  px1655 = 2131298200;

    public static final int  px1656 = 2131298201;

    public static final int  px1657 = 2131298202;

    public static final int  px1658 = 2131298203;

    public static final int  px1659 = 2131298204;

    public static final int  px1660 = 2131298205;

    public static final int  px1661 = 2131298206;

    public static final int  px1662 = 2131298207;

    public static final int  px1663 = 2131298208;

    public static final int  px1664 = 2131298209;

    public static final int  px1665 = 2131298210;

    public static final int  px1666 = 2131298211;

    public static final int  px1667 = 2131298212;

    public static final int  px1668 = 2131298213;

    public static final int  px1669 = 2131298214;

    public static final int  px1670 = 2131298215;

    public static final int  px1671 = 2131298216;

    public static final int  px1672 = 2131298217;

    public static final int  px1673 = 2131298218;

    public static final int  px1674 = 2131298219;

    public static final int  px1675 = 2131298220;

    public static final int  px1676 = 2131298221;

    public static final int  px1677 = 2131298222;

    public static final int  px1678 = 2131298223;

    public static final int  px1679 = 2131298224;

    /**
     * px1680 is 2131296545 + 1680 = 2131298225. Any int arithmetic that combines two of these
     * values can exceed the int range. For example, px1680 + px1680 is 4262596450, which is above
     * 2147483647 and wraps to a negative int.
     */
    public static final int  px1680 = 2131298225;

    public static final int  px1681 = 2131298226;

    public static final int  px1682 = 2131298227;

    public static final int  px1683 = 2131298228;

    public static final int  px1684 = 2131298229;

    public static final int  px1685 = 2131298230;

    public static final int  px1686 = 2131298231;

    public static final int  px1687 = 2131298232;

    public static final int  px1688 = 2131298233;

    public static final int  px1689 = 2131298234;

    public static final int  px1690 = 2131298235;

    public static final int  px1691 = 2131298236;

    public static final int  px1692 = 2131298237;

    public static final int  px1693 = 2131298238;

    public static final int  px1694 = 2131298239;

    public static final int  px1695 = 2131298240;

    public static final int  px1696 = 2131298241;

    public static final int  px1697 = 2131298242;

    public static final int  px1698 = 2131298243;

    public static final int  px1699 = 2131298244;

    public static final int  px1700 = 2131298245;

    public static final int  px1701 = 2131298246;

    public static final int  px1702 = 2131298247;

    public static final int  px1703 = 2131298248;

    public static final int  px1704 = 2131298249;

    public static final int  px1705 = 2131298250;

    public static final int  px1706 = 2131298251;

    public static final int  px1707 = 2131298252;

    public static final int  px1708 = 2131298253;

    public static final int  px1709 = 2131298254;

    public static final int  px1710 = 2131298255;

    public static final int  px1711 = 2131298256;

    public static final int  px1712 = 2131298257;

    public static final int  px1713 = 2131298258;

    public static final int  px1714 = 2131298259;

    public static final int  px1715 = 2131298260;

    public static final int  px1716 = 2131298261;

    public static final int  px1717 = 2131298262;

    public static final int  px1718 = 2131298263;

    public static final int  px1719 = 2131298264;

    /**
     * px1720 is 2131296545 + 1720 = 2131298265. Subtracting one field from another gives a small,
     * exact result, with no overflow. For example, px1720 - px1680 = 40.
     */
    public static final int  px1720 = 2131298265;

    public static final int  px1721 = 2131298266;

    public static final int  px1722 = 2131298267;

    public static final int  px1723 = 2131298268;

    public static final int  px1724 = 2131298269;

    public static final int  px1725 = 2131298270;

    public static final int  px1726 = 2131298271;

    public static final int  px1727 = 2131298272;

    public static final int  px1728 = 2131298273;

    public static final int  px1729 = 2131298274;

    public static final int  px1730 = 2131298275;

    public static final int  px1731 = 2131298276;

    public static final int  px1732 = 2131298277;

    public static final int  px1733 = 2131298278;

    public static final int  px1734 = 2131298279;

    public static final int  px1735 = 2131298280;

    public static final int  px1736 = 2131298281;

    public static final int  px1737 = 2131298282;

    public static final int  px1738 = 2131298283;

    public static final int  px1739 = 2131298284;

    public static final int  px1740 = 2131298285;

    public static final int  px1741 = 2131298286;

    public static final int  px1742 = 2131298287;

    public static final int  px1743 = 2131298288;

    public static final int  px1744 = 2131298289;

    public static final int  px1745 = 2131298290;

    public static final int  px1746 = 2131298291;

    public static final int  px1747 = 2131298292;

    public static final int  px1748 = 2131298293;

    public static final int  px1749 = 2131298294;

    public static final int  px1750 = 2131298295;

    public static final int  px1751 = 2131298296;

    public static final int  px1752 = 2131298297;

    public static final int  px1753 = 2131298298;

    public static final int  px1754 = 2131298299;

    public static final int  px1755 = 2131298300;

    public static final int  px1756 = 2131298301;

    public static final int  px1757 = 2131298302;

    public static final int  px1758 = 2131298303;

    public static final int  px1759 = 2131298304;

    /**
     * px1760 is 2131296545 + 1760 = 2131298305. The class is final and declares no constructor, so
     * it cannot be extended. Java supplies a default no-argument constructor, and an instance
     * would carry no state, since every field is static.
     */
    public static final int  px1760 = 2131298305;

    public static final int  px1761 = 2131298306;

    public static final int  px1762 = 2131298307;

    public static final int  px1763 = 2131298308;

    public static final int  px1764 = 2131298309;

    public static final int  px1765 = 2131298310;

    public static final int  px1766 = 2131298311;

    public static final int  px1767 = 2131298312;

    public static final int  px1768 = 2131298313;

    public static final int  px1769 = 2131298314;

    public static final int  px1770 = 2131298315;

    public static final int  px1771 = 2131298316;

    public static final int  px1772 = 2131298317;

    public static final int  px1773 = 2131298318;

    public static final int  px1774 = 2131298319;

    public static final int  px1775 = 2131298320;

    public static final int  px1776 = 2131298321;

    public static final int  px1777 = 2131298322;

    public static final int  px1778 = 2131298323;

    public static final int  px1779 = 2131298324;

    public static final int  px1780 = 2131298325;

    public static final int  px1781 = 2131298326;

    public static final int  px1782 = 2131298327;

    public static final int  px1783 = 2131298328;

    public static final int  px1784 = 2131298329;

    public static final int  px1785 = 2131298330;

    public static final int  px1786 = 2131298331;

    public static final int  px1787 = 2131298332;

    public static final int  px1788 = 2131298333;

    public static final int  px1789 = 2131298334;

    public static final int  px1790 = 2131298335;

    public static final int  px1791 = 2131298336;

    public static final int  px1792 = 2131298337;

    public static final int  px1793 = 2131298338;

    public static final int  px1794 = 2131298339;

    public static final int  px1795 = 2131298340;

    public static final int  px1796 = 2131298341;

    public static final int  px1797 = 2131298342;

    public static final int  px1798 = 2131298343;

    public static final int  px1799 = 2131298344;

    /**
     * px1800 is 2131296545 + 1800 = 2131298345. Under the Java language rules, reading a constant
     * variable like this one does not trigger initialization of this class, because the value is
     * already known where the read is compiled.
     */
    public static final int  px1800 = 2131298345;

    public static final int  px1801 = 2131298346;

    public static final int  px1802 = 2131298347;

    public static final int  px1803 = 2131298348;

    public static final int  px1804 = 2131298349;

    public static final int  px1805 = 2131298350;

    public static final int  px1806 = 2131298351;

    public static final int  px1807 = 2131298352;

    public static final int  px1808 = 2131298353;

    public static final int  px1809 = 2131298354;

    public static final int  px1810 = 2131298355;

    public static final int  px1811 = 2131298356;

    public static final int  px1812 = 2131298357;

    public static final int  px1813 = 2131298358;

    public static final int  px1814 = 2131298359;

    public static final int  px1815 = 2131298360;

    public static final int  px1816 = 2131298361;

    public static final int  px1817 = 2131298362;

    public static final int  px1818 = 2131298363;

    public static final int  px1819 = 2131298364;

    public static final int  px1820 = 2131298365;

    public static final int  px1821 = 2131298366;

    public static final int  px1822 = 2131298367;

    public static final int  px1823 = 2131298368;

    public static final int  px1824 = 2131298369;

    public static final int  px1825 = 2131298370;

    public static final int  px1826 = 2131298371;

    public static final int  px1827 = 2131298372;

    public static final int  px1828 = 2131298373;

    public static final int  px1829 = 2131298374;

    public static final int  px1830 = 2131298375;

    public static final int  px1831 = 2131298376;

    public static final int  px1832 = 2131298377;

    public static final int  px1833 = 2131298378;

    public static final int  px1834 = 2131298379;

    public static final int  px1835 = 2131298380;

    public static final int  px1836 = 2131298381;

    public static final int  px1837 = 2131298382;

    public static final int  px1838 = 2131298383;

    public static final int  px1839 = 2131298384;

    /**
     * px1840 is 2131296545 + 1840 = 2131298385. If a value here changes, code compiled elsewhere
     * that referred to this field keeps the old value until it is recompiled, because javac places
     * the value directly in that code.
     */
    public static final int  px1840 = 2131298385;

    public static final int  px1841 = 2131298386;

    public static final int  px1842 = 2131298387;

    public static final int  px1843 = 2131298388;

    public static final int  px1844 = 2131298389;

    public static final int  px1845 = 2131298390;

    public static final int  px1846 = 2131298391;

    public static final int  px1847 = 2131298392;

    public static final int  px1848 = 2131298393;

    public static final int  px1849 = 2131298394;

    public static final int  px1850 = 2131298395;

    public static final int  px1851 = 2131298396;

    public static final int  px1852 = 2131298397;

    public static final int  px1853 = 2131298398;

    public static final int  px1854 = 2131298399;

    public static final int  px1855 = 2131298400;

    public static final int  px1856 = 2131298401;

    public static final int  px1857 = 2131298402;

    public static final int  px1858 = 2131298403;

    public static final int  px1859 = 2131298404;

    public static final int  px1860 = 2131298405;

    public static final int  px1861 = 2131298406;

    public static final int  px1862 = 2131298407;

    public static final int  px1863 = 2131298408;

    public static final int  px1864 = 2131298409;

    public static final int  px1865 = 2131298410;

    public static final int  px1866 = 2131298411;

    public static final int  px1867 = 2131298412;

    public static final int  px1868 = 2131298413;

    public static final int  px1869 = 2131298414;

    public static final int  px1870 = 2131298415;

    public static final int  px1871 = 2131298416;

    public static final int  px1872 = 2131298417;

    public static final int  px1873 = 2131298418;

    public static final int  px1874 = 2131298419;

    public static final int  px1875 = 2131298420;

    public static final int  px1876 = 2131298421;

    public static final int  px1877 = 2131298422;

    public static final int  px1878 = 2131298423;

    public static final int  px1879 = 2131298424;

    /**
     * px1880 is 2131296545 + 1880 = 2131298425. Counting from px1472 to this line gives 1880 -
     * 1472 + 1 = 409 consecutive values, all still one apart.
     */
    public static final int  px1880 = 2131298425;

    public static final int  px1881 = 2131298426;

    public static final int  px1882 = 2131298427;

    public static final int  px1883 = 2131298428;

    public static final int  px1884 = 2131298429;

    public static final int  px1885 = 2131298430;

    public static final int  px1886 = 2131298431;

    public static final int  px1887 = 2131298432;

    public static final int  px1888 = 2131298433;

    public static final int  px1889 = 2131298434;

    public static final int  px1890 = 2131298435;

    public static final int  px1891 = 2131298436;

    public static final int  px1892 = 2131298437;

    public static final int  px1893 = 2131298438;

    public static final int  px1894 = 2131298439;

    public static final int  px1895 = 2131298440;

    public static final int  px1896 = 2131298441;

    public static final int  px1897 = 2131298442;

    public static final int  px1898 = 2131298443;

    public static final int  px1899 = 2131298444;

    public static final int  px1900 = 2131298445;

    public static final int  px1901 = 2131298446;

    public static final int  px1902 = 2131298447;

    public static final int  px1903 = 2131298448;

    public static final int  px1904 = 2131298449;

    public static final int  px1905 = 2131298450;

    public static final int  px1906 = 2131298451;

    public static final int  px1907 = 2131298452;

    public static final int  px1908 = 2131298453;

    public static final int  px1909 = 2131298454;

    public static final int  px1910 = 2131298455;

    public static final int  px1911 = 2131298456;

    public static final int  px1912 = 2131298457;

    public static final int  px1913 = 2131298458;

    public static final int  px1914 = 2131298459;

    public static final int  px1915 = 2131298460;

    public static final int  px1916 = 2131298461;

    public static final int  px1917 = 2131298462;

    public static final int  px1918 = 2131298463;

    public static final int  px1919 = 2131298464;

    /**
     * px1920 is 2131296545 + 1920 = 2131298465. Its distance from px1880 is 2131298465 -
     * 2131298425 = 40, matching 1920 - 1880, as the one-step rule requires.
     */
    public static final int  px1920 = 2131298465;

    public static final int  px1921 = 2131298466;

    public static final int  px1922 = 2131298467;

    public static final int  px1923 = 2131298468;

    public static final int  px1924 = 2131298469;

    public static final int  px1925 = 2131298470;

    public static final int  px1926 = 2131298471;

    public static final int  px1927 = 2131298472;

    public static final int  px1928 = 2131298473;

    public static final int  px1929 = 2131298474;

    public static final int  px1930 = 2131298475;

    public static final int  px1931 = 2131298476;

    public static final int  px1932 = 2131298477;

    public static final int  px1933 = 2131298478;

    public static final int  px1934 = 2131298479;

    public static final int  px1935 = 2131298480;

    public static final int  px1936 = 2131298481;

    public static final int  px1937 = 2131298482;

    public static final int  px1938 = 2131298483;

    public static final int  px1939 = 2131298484;

    public static final int  px1940 = 2131298485;

    public static final int  px1941 = 2131298486;

    public static final int  px1942 = 2131298487;

    public static final int  px1943 = 2131298488;

    public static final int  px1944 = 2131298489;

    public static final int  px1945 = 2131298490;

    public static final int  px1946 = 2131298491;

    public static final int  px1947 = 2131298492;

    public static final int  px1948 = 2131298493;

    public static final int  px1949 = 2131298494;

    /**
     * px1950 is 2131296545 + 1950 = 2131298495. Only twenty fields follow, each one above the
     * last, ending at 2131298515.
     */
    public static final int  px1950 = 2131298495;

    public static final int  px1951 = 2131298496;

    public static final int  px1952 = 2131298497;

    public static final int  px1953 = 2131298498;

    public static final int  px1954 = 2131298499;

    public static final int  px1955 = 2131298500;

    public static final int  px1956 = 2131298501;

    public static final int  px1957 = 2131298502;

    public static final int  px1958 = 2131298503;

    public static final int  px1959 = 2131298504;

    public static final int  px1960 = 2131298505;

    public static final int  px1961 = 2131298506;

    public static final int  px1962 = 2131298507;

    public static final int  px1963 = 2131298508;

    public static final int  px1964 = 2131298509;

    public static final int  px1965 = 2131298510;

    public static final int  px1966 = 2131298511;

    public static final int  px1967 = 2131298512;

    public static final int  px1968 = 2131298513;

    public static final int  px1969 = 2131298514;

    /**
     * px1970 is the last field and holds the largest value, 2131296545 + 1970 = 2131298515. The
     * px1472 block spans 1970 - 1472 + 1 = 499 fields. Together with the 5 fields from px15 and
     * the 50 fields from px148, the class declares 554 constants.
     */
    public static final int  px1970 = 2131298515;

}
