/*
 * Binds each px-prefixed dimension name to the int id that Android's resource system uses for that
 * dimension, so other code can pass a field such as R$dimen.px148 to a Resources getter instead of
 * a raw number. The class holds only public static final int fields. It has no methods, no mutable
 * state and no order in which anything must be called. Each value is a compile-time constant, so
 * javac copies it into every class that reads it, and a changed id reaches those readers only when
 * they are recompiled. Every value has the Android resource id form 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x09 and a 16-bit entry index.
 */
package com.lornelia.cloudtv;

// Generated dimension resource constants: the px-named dimension ids.
public final class R$dimen {

    /**
     * The first two fields are out of the textual order the rest follow: as strings, px148 and
     * px149 sort after px1478 and px1479, yet they are declared first. Declaration order has no
     * effect on lookups, because each name is bound to its own literal. Their entries 0x1b5 and
     * 0x1b6 sit just below px150's 0x1b7, because entries follow the numeric order of the names,
     * not the textual order.
     */
    public static final int px148=0x7f0901b5;
    public static final int px149=0x7f0901b6;

    /**
     * From here to the end, fields are declared in string order of their names (px1478, px1479, …,
     * px1499, px15, px150, px1500), which mixes short and long names together. The ids climb with
     * the number in the name instead: px1478 gets entry 0x6e7 and px1479 gets 0x6e8, one apart
     * just as their suffixes are.
     */
    public static final int px1478=0x7f0906e7;

    public static final int px1479=0x7f0906e8;

    /**
     * In every entry checked in this class, the low 16 bits equal the name's digits plus 289
     * (0x121). For px1480 that is 1480 + 289 = 1769 = 0x6e9. This lets a reader spot a mistyped id
     * by comparing it with its neighbours. The ids are still whatever the resource compiler
     * assigned, so code that builds an id from that sum depends on this particular numbering.
     */
    public static final int px1480=0x7f0906e9;

    public static final int px1481=0x7f0906ea;

    public static final int px1482=0x7f0906eb;

    public static final int px1483=0x7f0906ec;

    public static final int px1484=0x7f0906ed;

    public static final int px1485=0x7f0906ee;

    public static final int px1486=0x7f0906ef;

    public static final int px1487=0x7f0906f0;

    public static final int px1488=0x7f0906f1;

    public static final int px1489=0x7f0906f2;

    public static final int px1490=0x7f0906f3;

    public static final int px1491=0x7f0906f4;

    public static final int px1492=0x7f0906f5;

    public static final int px1493=0x7f0906f6;

    public static final int px1494=0x7f0906f7;

    public static final int px1495=0x7f0906f8;

    public static final int px1496=0x7f0906f9;

    public static final int px1497=0x7f0906fa;

    public static final int px1498=0x7f0906fb;

    public static final int px1499=0x7f0906fc;

    /**
     * px15 = 0x7f090130 is the lowest id here. It is below px148's 0x7f0901b5, which is declared
     * further up, because string order puts "px15" after "px1499" while numeric order puts 15
     * before 148. Check: 15 + 289 = 304 = 0x130.
     */
    public static final int px15=0x7f090130;

    /**
     * px150 comes right after px15 because "px15" is a prefix of "px150". Its entry 0x1b7 follows
     * directly on from px149's 0x1b6 at the top of the class, which links the two short runs split
     * across the file.
     */
    public static final int px150=0x7f0901b7;

    /**
     * px1500 (0x6fd) continues the four-digit run one entry after px1499 (0x6fc), two fields
     * above. The run is broken only in the source text, by px15 and px150, and not in the id
     * sequence.
     */
    public static final int px1500=0x7f0906fd;

    public static final int px1501=0x7f0906fe;

    public static final int px1502=0x7f0906ff;

    /**
     * px1503 is where the entry index first reaches 0x0700 (1503 + 289 = 1792). The low byte drops
     * from 0xff in px1502 to 0x00 here while the next byte carries, so consecutive names still
     * differ by exactly one.
     */
    public static final int px1503=0x7f090700;

    public static final int px1504=0x7f090701;

    public static final int px1505=0x7f090702;

    public static final int px1506=0x7f090703;

    public static final int px1507=0x7f090704;

    public static final int px1508=0x7f090705;

    public static final int px1509=0x7f090706;

    /**
     * A three-digit name such as px151 (0x1b8) sits after the ten four-digit names that share its
     * prefix (px1500 through px1509). The same layout repeats for every three-digit name below,
     * from px152 down to px196.
     */
    public static final int px151=0x7f0901b8;

    public static final int px1510=0x7f090707;

    public static final int px1511=0x7f090708;

    public static final int px1512=0x7f090709;

    public static final int px1513=0x7f09070a;

    public static final int px1514=0x7f09070b;

    public static final int px1515=0x7f09070c;

    public static final int px1516=0x7f09070d;

    public static final int px1517=0x7f09070e;

    public static final int px1518=0x7f09070f;

    public static final int px1519=0x7f090710;

    /**
     * px152 = 152 + 289 = 441 = 0x1b9. The three-digit names form their own consecutive block of
     * entries, 0x1b5 upward, far below the 0x6e7-and-up block used by the four-digit names around
     * them.
     */
    public static final int px152=0x7f0901b9;

    public static final int px1520=0x7f090711;

    public static final int px1521=0x7f090712;

    public static final int px1522=0x7f090713;

    public static final int px1523=0x7f090714;

    public static final int px1524=0x7f090715;

    public static final int px1525=0x7f090716;

    public static final int px1526=0x7f090717;

    public static final int px1527=0x7f090718;

    public static final int px1528=0x7f090719;

    public static final int px1529=0x7f09071a;

    public static final int px153=0x7f0901ba;

    public static final int px1530=0x7f09071b;

    public static final int px1531=0x7f09071c;

    public static final int px1532=0x7f09071d;

    public static final int px1533=0x7f09071e;

    public static final int px1534=0x7f09071f;

    public static final int px1535=0x7f090720;

    public static final int px1536=0x7f090721;

    public static final int px1537=0x7f090722;

    public static final int px1538=0x7f090723;

    public static final int px1539=0x7f090724;

    /**
     * Because these fields are constant expressions, a caller can use px154 or any other field
     * here as a case label in a switch over a resource id. Such a switch breaks at compile time if
     * the field becomes non-final or loses its constant initializer.
     */
    public static final int px154=0x7f0901bb;

    public static final int px1540=0x7f090725;

    public static final int px1541=0x7f090726;

    public static final int px1542=0x7f090727;

    public static final int px1543=0x7f090728;

    public static final int px1544=0x7f090729;

    public static final int px1545=0x7f09072a;

    public static final int px1546=0x7f09072b;

    public static final int px1547=0x7f09072c;

    public static final int px1548=0x7f09072d;

    public static final int px1549=0x7f09072e;

    public static final int px155=0x7f0901bc;

    public static final int px1550=0x7f09072f;

    public static final int px1551=0x7f090730;

    public static final int px1552=0x7f090731;

    public static final int px1553=0x7f090732;

    public static final int px1554=0x7f090733;

    public static final int px1555=0x7f090734;

    public static final int px1556=0x7f090735;

    public static final int px1557=0x7f090736;

    public static final int px1558=0x7f090737;

    public static final int px1559=0x7f090738;

    public static final int px156=0x7f0901bd;

    public static final int px1560=0x7f090739;

    public static final int px1561=0x7f09073a;

    public static final int px1562=0x7f09073b;

    public static final int px1563=0x7f09073c;

    public static final int px1564=0x7f09073d;

    public static final int px1565=0x7f09073e;

    public static final int px1566=0x7f09073f;

    public static final int px1567=0x7f090740;

    public static final int px1568=0x7f090741;

    public static final int px1569=0x7f090742;

    /**
     * px157 = 0x1be (157 + 289 = 446). The shared prefix 0x7f09 never changes from field to field.
     * It comes from the package byte and the type byte the compiler gave dimensions in this app,
     * so only the last four hex digits tell ids apart.
     */
    public static final int px157=0x7f0901be;

    public static final int px1570=0x7f090743;

    public static final int px1571=0x7f090744;

    public static final int px1572=0x7f090745;

    public static final int px1573=0x7f090746;

    public static final int px1574=0x7f090747;

    public static final int px1575=0x7f090748;

    public static final int px1576=0x7f090749;

    public static final int px1577=0x7f09074a;

    public static final int px1578=0x7f09074b;

    public static final int px1579=0x7f09074c;

    public static final int px158=0x7f0901bf;

    public static final int px1580=0x7f09074d;

    public static final int px1581=0x7f09074e;

    public static final int px1582=0x7f09074f;

    public static final int px1583=0x7f090750;

    public static final int px1584=0x7f090751;

    public static final int px1585=0x7f090752;

    public static final int px1586=0x7f090753;

    public static final int px1587=0x7f090754;

    public static final int px1588=0x7f090755;

    public static final int px1589=0x7f090756;

    public static final int px159=0x7f0901c0;

    public static final int px1590=0x7f090757;

    public static final int px1591=0x7f090758;

    public static final int px1592=0x7f090759;

    public static final int px1593=0x7f09075a;

    public static final int px1594=0x7f09075b;

    public static final int px1595=0x7f09075c;

    public static final int px1596=0x7f09075d;

    public static final int px1597=0x7f09075e;

    public static final int px1598=0x7f09075f;

    public static final int px1599=0x7f090760;

    /**
     * px16 = 0x131, one above px15. Two-digit names take the lowest entries in the class, even
     * though string order places them among four-digit names whose entries run in the 0x7xx range.
     */
    public static final int px16=0x7f090131;

    public static final int px160=0x7f0901c1;

    public static final int px1600=0x7f090761;

    public static final int px1601=0x7f090762;

    public static final int px1602=0x7f090763;

    public static final int px1603=0x7f090764;

    public static final int px1604=0x7f090765;

    public static final int px1605=0x7f090766;

    public static final int px1606=0x7f090767;

    public static final int px1607=0x7f090768;

    public static final int px1608=0x7f090769;

    public static final int px1609=0x7f09076a;

    /**
     * px161 = 161 + 289 = 450 = 0x1c2. Values here come from the compiled resource table, so
     * adding or removing a dimension can shift many entries at once. Callers stay correct only by
     * naming the field rather than copying its hex value.
     */
    public static final int px161=0x7f0901c2;

    public static final int px1610=0x7f09076b;

    public static final int px1611=0x7f09076c;

    public static final int px1612=0x7f09076d;

    public static final int px1613=0x7f09076e;

    public static final int px1614=0x7f09076f;

    public static final int px1615=0x7f090770;

    public static final int px1616=0x7f090771;

    public static final int px1617=0x7f090772;

    public static final int px1618=0x7f090773;

    public static final int px1619=0x7f090774;

    public static final int px162=0x7f0901c3;

    public static final int px1620=0x7f090775;

    public static final int px1621=0x7f090776;

    public static final int px1622=0x7f090777;

    public static final int px1623=0x7f090778;

    public static final int px1624=0x7f090779;

    public static final int px1625=0x7f09077a;

    public static final int px1626=0x7f09077b;

    public static final int px1627=0x7f09077c;

    public static final int px1628=0x7f09077d;

    public static final int px1629=0x7f09077e;

    public static final int px163=0x7f0901c4;

    public static final int px1630=0x7f09077f;

    public static final int px1631=0x7f090780;

    public static final int px1632=0x7f090781;

    public static final int px1633=0x7f090782;

    public static final int px1634=0x7f090783;

    public static final int px1635=0x7f090784;

    public static final int px1636=0x7f090785;

    public static final int px1637=0x7f090786;

    public static final int px1638=0x7f090787;

    public static final int px1639=0x7f090788;

    public static final int px164=0x7f0901c5;

    public static final int px1640=0x7f090789;

    public static final int px1641=0x7f09078a;

    public static final int px1642=0x7f09078b;

    public static final int px1643=0x7f09078c;

    public static final int px1644=0x7f09078d;

    public static final int px1645=0x7f09078e;

    public static final int px1646=0x7f09078f;

    public static final int px1647=0x7f090790;

    public static final int px1648=0x7f090791;

    public static final int px1649=0x7f090792;

    public static final int px165=0x7f0901c6;

    public static final int px1650=0x7f090793;

    public static final int px1651=0x7f090794;

    public static final int px1652=0x7f090795;

    public static final int px1653=0x7f090796;

    public static final int px1654=0x7f090797;

    public static final int px1655=0x7f090798;

    public static final int px1656=0x7f090799;

    public static final int px1657=0x7f09079a;

    public static final int px1658=0x7f09079b;

    public static final int px1659=0x7f09079c;

    public static final int px166=0x7f0901c7;

    public static final int px1660=0x7f09079d;

    public static final int px1661=0x7f09079e;

    public static final int px1662=0x7f09079f;

    /**
     * px1663 = 1663 + 289 = 1952 = 0x7a0. The spacing of one entry per suffix step holds through
     * this stretch, so a gap or repeat in the last hex digits while scanning down the file points
     * to an edited line.
     */
    public static final int px1663=0x7f0907a0;

    public static final int px1664=0x7f0907a1;

    public static final int px1665=0x7f0907a2;

    public static final int px1666=0x7f0907a3;

    public static final int px1667=0x7f0907a4;

    public static final int px1668=0x7f0907a5;

    public static final int px1669=0x7f0907a6;

    public static final int px167=0x7f0901c8;

    public static final int px1670=0x7f0907a7;

    public static final int px1671=0x7f0907a8;

    public static final int px1672=0x7f0907a9;

    public static final int px1673=0x7f0907aa;

    public static final int px1674=0x7f0907ab;

    public static final int px1675=0x7f0907ac;

    public static final int px1676=0x7f0907ad;

    public static final int px1677=0x7f0907ae;

    public static final int px1678=0x7f0907af;

    public static final int px1679=0x7f0907b0;

    public static final int px168=0x7f0901c9;

    public static final int px1680=0x7f0907b1;

    public static final int px1681=0x7f0907b2;

    public static final int px1682=0x7f0907b3;

    public static final int px1683=0x7f0907b4;

    public static final int px1684=0x7f0907b5;

    public static final int px1685=0x7f0907b6;

    public static final int px1686=0x7f0907b7;

    public static final int px1687=0x7f0907b8;

    public static final int px1688=0x7f0907b9;

    public static final int px1689=0x7f0907ba;

    public static final int px169=0x7f0901ca;

    public static final int px1690=0x7f0907bb;

    public static final int px1691=0x7f0907bc;

    public static final int px1692=0x7f0907bd;

    public static final int px1693=0x7f0907be;

    public static final int px1694=0x7f0907bf;

    public static final int px1695=0x7f0907c0;

    public static final int px1696=0x7f0907c1;

    public static final int px1697=0x7f0907c2;

    public static final int px1698=0x7f0907c3;

    public static final int px1699=0x7f0907c4;

    /**
     * px17 is another two-digit name, placed after px1699 by string order. Its id 0x7f090132 is 17
     * + 289 = 306.
     */
    public static final int px17=0x7f090132;

    public static final int px170=0x7f0901cb;

    public static final int px1700=0x7f0907c5;

    public static final int px1701=0x7f0907c6;

    public static final int px1702=0x7f0907c7;

    public static final int px1703=0x7f0907c8;

    public static final int px1704=0x7f0907c9;

    public static final int px1705=0x7f0907ca;

    public static final int px1706=0x7f0907cb;

    public static final int px1707=0x7f0907cc;

    public static final int px1708=0x7f0907cd;

    public static final int px1709=0x7f0907ce;

    public static final int px171=0x7f0901cc;

    public static final int px1710=0x7f0907cf;

    public static final int px1711=0x7f0907d0;

    public static final int px1712=0x7f0907d1;

    public static final int px1713=0x7f0907d2;

    public static final int px1714=0x7f0907d3;

    public static final int px1715=0x7f0907d4;

    public static final int px1716=0x7f0907d5;

    public static final int px1717=0x7f0907d6;

    public static final int px1718=0x7f0907d7;

    public static final int px1719=0x7f0907d8;

    public static final int px172=0x7f0901cd;

    public static final int px1720=0x7f0907d9;

    public static final int px1721=0x7f0907da;

    public static final int px1722=0x7f0907db;

    public static final int px1723=0x7f0907dc;

    public static final int px1724=0x7f0907dd;

    public static final int px1725=0x7f0907de;

    public static final int px1726=0x7f0907df;

    public static final int px1727=0x7f0907e0;

    public static final int px1728=0x7f0907e1;

    public static final int px1729=0x7f0907e2;

    public static final int px173=0x7f0901ce;

    public static final int px1730=0x7f0907e3;

    public static final int px1731=0x7f0907e4;

    public static final int px1732=0x7f0907e5;

    public static final int px1733=0x7f0907e6;

    public static final int px1734=0x7f0907e7;

    public static final int px1735=0x7f0907e8;

    public static final int px1736=0x7f0907e9;

    public static final int px1737=0x7f0907ea;

    public static final int px1738=0x7f0907eb;

    public static final int px1739=0x7f0907ec;

    public static final int px174=0x7f0901cf;

    public static final int px1740=0x7f0907ed;

    public static final int px1741=0x7f0907ee;

    public static final int px1742=0x7f0907ef;

    public static final int px1743=0x7f0907f0;

    public static final int px1744=0x7f0907f1;

    public static final int px1745=0x7f0907f2;

    public static final int px1746=0x7f0907f3;

    public static final int px1747=0x7f0907f4;

    public static final int px1748=0x7f0907f5;

    public static final int px1749=0x7f0907f6;

    public static final int px175=0x7f0901d0;

    public static final int px1750=0x7f0907f7;

    public static final int px1751=0x7f0907f8;

    public static final int px1752=0x7f0907f9;

    public static final int px1753=0x7f0907fa;

    public static final int px1754=0x7f0907fb;

    public static final int px1755=0x7f0907fc;

    public static final int px1756=0x7f0907fd;

    public static final int px1757=0x7f0907fe;

    public static final int px1758=0x7f0907ff;

    /**
     * px1759 is where the entry index reaches 0x0800 (1759 + 289 = 2048). The low byte drops from
     * 0xff in px1758 to 0x00 here, and the increase of one per name continues unbroken.
     */
    public static final int px1759=0x7f090800;

    public static final int px176=0x7f0901d1;

    public static final int px1760=0x7f090801;

    public static final int px1761=0x7f090802;

    public static final int px1762=0x7f090803;

    public static final int px1763=0x7f090804;

    public static final int px1764=0x7f090805;

    public static final int px1765=0x7f090806;

    public static final int px1766=0x7f090807;

    public static final int px1767=0x7f090808;

    public static final int px1768=0x7f090809;

    public static final int px1769=0x7f09080a;

    public static final int px177=0x7f0901d2;

    public static final int px1770=0x7f09080b;

    public static final int px1771=0x7f09080c;

    public static final int px1772=0x7f09080d;

    public static final int px1773=0x7f09080e;

    public static final int px1774=0x7f09080f;

    public static final int px1775=0x7f090810;

    public static final int px1776=0x7f090811;

    public static final int px1777=0x7f090812;

    public static final int px1778=0x7f090813;

    public static final int px1779=0x7f090814;

    public static final int px178=0x7f0901d3;

    public static final int px1780=0x7f090815;

    public static final int px1781=0x7f090816;

    public static final int px1782=0x7f090817;

    public static final int px1783=0x7f090818;

    public static final int px1784=0x7f090819;

    public static final int px1785=0x7f09081a;

    public static final int px1786=0x7f09081b;

    public static final int px1787=0x7f09081c;

    public static final int px1788=0x7f09081d;

    public static final int px1789=0x7f09081e;

    public static final int px179=0x7f0901d4;

    public static final int px1790=0x7f09081f;

    public static final int px1791=0x7f090820;

    public static final int px1792=0x7f090821;

    public static final int px1793=0x7f090822;

    public static final int px1794=0x7f090823;

    public static final int px1795=0x7f090824;

    public static final int px1796=0x7f090825;

    public static final int px1797=0x7f090826;

    public static final int px1798=0x7f090827;

    public static final int px1799=0x7f090828;

    /**
     * px18 = 0x133. The top byte 0x7f leaves the int sign bit clear, and every field here starts
     * with it, so every id is a positive int. That lets callers keep 0 or negative numbers apart
     * from real ids.
     */
    public static final int px18=0x7f090133;

    public static final int px180=0x7f0901d5;

    public static final int px1800=0x7f090829;

    public static final int px1801=0x7f09082a;

    public static final int px1802=0x7f09082b;

    public static final int px1803=0x7f09082c;

    public static final int px1804=0x7f09082d;

    public static final int px1805=0x7f09082e;

    public static final int px1806=0x7f09082f;

    public static final int px1807=0x7f090830;

    public static final int px1808=0x7f090831;

    public static final int px1809=0x7f090832;

    public static final int px181=0x7f0901d6;

    public static final int px1810=0x7f090833;

    public static final int px1811=0x7f090834;

    public static final int px1812=0x7f090835;

    public static final int px1813=0x7f090836;

    public static final int px1814=0x7f090837;

    public static final int px1815=0x7f090838;

    public static final int px1816=0x7f090839;

    public static final int px1817=0x7f09083a;

    public static final int px1818=0x7f09083b;

    public static final int px1819=0x7f09083c;

    public static final int px182=0x7f0901d7;

    public static final int px1820=0x7f09083d;

    public static final int px1821=0x7f09083e;

    public static final int px1822=0x7f09083f;

    public static final int px1823=0x7f090840;

    public static final int px1824=0x7f090841;

    public static final int px1825=0x7f090842;

    public static final int px1826=0x7f090843;

    public static final int px1827=0x7f090844;

    public static final int px1828=0x7f090845;

    public static final int px1829=0x7f090846;

    public static final int px183=0x7f0901d8;

    public static final int px1830=0x7f090847;

    public static final int px1831=0x7f090848;

    public static final int px1832=0x7f090849;

    public static final int px1833=0x7f09084a;

    public static final int px1834=0x7f09084b;

    public static final int px1835=0x7f09084c;

    public static final int px1836=0x7f09084d;

    public static final int px1837=0x7f09084e;

    public static final int px1838=0x7f09084f;

    public static final int px1839=0x7f090850;

    public static final int px184=0x7f0901d9;

    public static final int px1840=0x7f090851;

    public static final int px1841=0x7f090852;

    public static final int px1842=0x7f090853;

    /**
     * px1843 = 1843 + 289 = 2132 = 0x854. Even the largest entries stay far below the 16-bit entry
     * limit of 0xffff, so the package and type bytes above them are never touched.
     */
    public static final int px1843=0x7f090854;

    public static final int px1844=0x7f090855;

    public static final int px1845=0x7f090856;

    public static final int px1846=0x7f090857;

    public static final int px1847=0x7f090858;

    public static final int px1848=0x7f090859;

    public static final int px1849=0x7f09085a;

    public static final int px185=0x7f0901da;

    public static final int px1850=0x7f09085b;

    public static final int px1851=0x7f09085c;

    public static final int px1852=0x7f09085d;

    public static final int px1853=0x7f09085e;

    public static final int px1854=0x7f09085f;

    public static final int px1855=0x7f090860;

    public static final int px1856=0x7f090861;

    public static final int px1857=0x7f090862;

    public static final int px1858=0x7f090863;

    public static final int px1859=0x7f090864;

    public static final int px186=0x7f0901db;

    public static final int px1860=0x7f090865;

    public static final int px1861=0x7f090866;

    public static final int px1862=0x7f090867;

    public static final int px1863=0x7f090868;

    public static final int px1864=0x7f090869;

    public static final int px1865=0x7f09086a;

    public static final int px1866=0x7f09086b;

    public static final int px1867=0x7f09086c;

    public static final int px1868=0x7f09086d;

    public static final int px1869=0x7f09086e;

    public static final int px187=0x7f0901dc;

    public static final int px1870=0x7f09086f;

    public static final int px1871=0x7f090870;

    public static final int px1872=0x7f090871;

    public static final int px1873=0x7f090872;

    public static final int px1874=0x7f090873;

    public static final int px1875=0x7f090874;

    public static final int px1876=0x7f090875;

    public static final int px1877=0x7f090876;

    public static final int px1878=0x7f090877;

    public static final int px1879=0x7f090878;

    public static final int px188=0x7f0901dd;

    public static final int px1880=0x7f090879;

    public static final int px1881=0x7f09087a;

    public static final int px1882=0x7f09087b;

    public static final int px1883=0x7f09087c;

    public static final int px1884=0x7f09087d;

    public static final int px1885=0x7f09087e;

    public static final int px1886=0x7f09087f;

    public static final int px1887=0x7f090880;

    public static final int px1888=0x7f090881;

    public static final int px1889=0x7f090882;

    public static final int px189=0x7f0901de;

    public static final int px1890=0x7f090883;

    public static final int px1891=0x7f090884;

    public static final int px1892=0x7f090885;

    public static final int px1893=0x7f090886;

    public static final int px1894=0x7f090887;

    public static final int px1895=0x7f090888;

    public static final int px1896=0x7f090889;

    public static final int px1897=0x7f09088a;

    public static final int px1898=0x7f09088b;

    public static final int px1899=0x7f09088c;

    /**
     * px19 = 19 + 289 = 308 = 0x134, the highest of the two-digit names here. The next field,
     * px190, jumps to 0x1df because it belongs to the three-digit block.
     */
    public static final int px19=0x7f090134;

    public static final int px190=0x7f0901df;

    public static final int px1900=0x7f09088d;

    public static final int px1901=0x7f09088e;

    public static final int px1902=0x7f09088f;

    public static final int px1903=0x7f090890;

    public static final int px1904=0x7f090891;

    public static final int px1905=0x7f090892;

    public static final int px1906=0x7f090893;

    public static final int px1907=0x7f090894;

    public static final int px1908=0x7f090895;

    public static final int px1909=0x7f090896;

    public static final int px191=0x7f0901e0;

    public static final int px1910=0x7f090897;

    public static final int px1911=0x7f090898;

    public static final int px1912=0x7f090899;

    public static final int px1913=0x7f09089a;

    public static final int px1914=0x7f09089b;

    public static final int px1915=0x7f09089c;

    public static final int px1916=0x7f09089d;

    public static final int px1917=0x7f09089e;

    public static final int px1918=0x7f09089f;

    public static final int px1919=0x7f0908a0;

    public static final int px192=0x7f0901e1;

    /**
     * No two fields share a value. Distinct suffixes give distinct entries under the plus-289
     * pattern, so an id read back from a lookup matches at most one name in this class.
     */
    public static final int px1920=0x7f0908a1;

    public static final int px1921=0x7f0908a2;

    public static final int px1922=0x7f0908a3;

    public static final int px1923=0x7f0908a4;

    public static final int px1924=0x7f0908a5;

    public static final int px1925=0x7f0908a6;

    public static final int px1926=0x7f0908a7;

    public static final int px1927=0x7f0908a8;

    public static final int px1928=0x7f0908a9;

    public static final int px1929=0x7f0908aa;

    public static final int px193=0x7f0901e2;

    public static final int px1930=0x7f0908ab;

    public static final int px1931=0x7f0908ac;

    public static final int px1932=0x7f0908ad;

    public static final int px1933=0x7f0908ae;

    public static final int px1934=0x7f0908af;

    public static final int px1935=0x7f0908b0;

    public static final int px1936=0x7f0908b1;

    public static final int px1937=0x7f0908b2;

    public static final int px1938=0x7f0908b3;

    public static final int px1939=0x7f0908b4;

    public static final int px194=0x7f0901e3;

    public static final int px1940=0x7f0908b5;

    public static final int px1941=0x7f0908b6;

    public static final int px1942=0x7f0908b7;

    public static final int px1943=0x7f0908b8;

    public static final int px1944=0x7f0908b9;

    public static final int px1945=0x7f0908ba;

    public static final int px1946=0x7f0908bb;

    public static final int px1947=0x7f0908bc;

    public static final int px1948=0x7f0908bd;

    /**
     * px1949 = 1949 + 289 = 2238 = 0x8be. Near the end the four-digit names are still interleaved
     * with three-digit ones (px195, px196) only in the text, while each run of ids stays
     * consecutive.
     */
    public static final int px1949=0x7f0908be;

    public static final int px195=0x7f0901e4;

    public static final int px1950=0x7f0908bf;

    public static final int px1951=0x7f0908c0;

    public static final int px1952=0x7f0908c1;

    public static final int px1953=0x7f0908c2;

    public static final int px1954=0x7f0908c3;

    public static final int px1955=0x7f0908c4;

    public static final int px1956=0x7f0908c5;

    public static final int px1957=0x7f0908c6;

    public static final int px1958=0x7f0908c7;

    public static final int px1959=0x7f0908c8;

    public static final int px196=0x7f0901e5;

    public static final int px1960=0x7f0908c9;

    public static final int px1961=0x7f0908ca;

    public static final int px1962=0x7f0908cb;

    public static final int px1963=0x7f0908cc;

    public static final int px1964=0x7f0908cd;

    public static final int px1965=0x7f0908ce;

    public static final int px1966=0x7f0908cf;

    public static final int px1967=0x7f0908d0;

    public static final int px1968=0x7f0908d1;

    /**
     * px1969 = 0x7f0908d2 (1969 + 289 = 2258) is the last field and the highest id in this class.
     * It is declared last because, among the names here, it sorts last as a string.
     */
    public static final int px1969=0x7f0908d2;
}
