/*
 * Holds only public static final int fields whose names pair px with a number and whose values
 * have nothing to do with that number; px20, for instance, holds 2131296565, not 20. There are no
 * methods and no instance state, so callers simply name a field and pass the int on. Up to px2299
 * every value shown equals 2131296545 plus the name's number. After px2300 and again after px2400
 * the values run one lower than that rule. Declaration order is not value order: px213 to px246
 * come last in the file, yet their values follow straight on from px212.
 */
package com.lornelia.cloudtv;

// Excerpt of a larger generated class: this part declares a run of dimension resource ID constants.
public final class R$dimen {
    /**
     * Each field is static final with a literal initializer, so it is a compile-time constant.
     * javac copies the number into every class that reads it, which means editing a value here
     * does not reach classes built against the old one until they are recompiled. The same
     * property lets these names serve as switch case labels. px2 already fits the rule: 2131296545
     * + 2 = 2131296547.
     */
    public static final int px2 = 2131296547;
    /**
     * px20 to px24 take five consecutive values. For example, 2131296545 + 20 = 2131296565 and
     * 2131296545 + 24 = 2131296569.
     */
    public static final int px20 = 2131296565;
    public static final int px21 = 2131296566;
    public static final int px22 = 2131296567;
    public static final int px23 = 2131296568;
    public static final int px24 = 2131296569;
    /**
     * Values jump from px24 at 2131296569 to 2131296742, a gap of 173. That gap equals the gap in
     * the names (197 minus 24), so the rule still holds: 2131296545 + 197 = 2131296742.
     */
    public static final int px197 = 2131296742;
    public static final int px198 = 2131296743;
    public static final int px199 = 2131296744;
    public static final int px200 = 2131296745;
    public static final int px201 = 2131296746;
    public static final int px202 = 2131296747;
    public static final int px203 = 2131296748;
    public static final int px204 = 2131296749;
    public static final int px205 = 2131296750;
    public static final int px206 = 2131296751;
    public static final int px207 = 2131296752;
    public static final int px208 = 2131296753;
    public static final int px209 = 2131296754;
    public static final int px210 = 2131296755;
    public static final int px211 = 2131296756;
    /**
     * px212 ends this stretch at 2131296757. The next value, 2131296758, belongs to px213 further
     * down, not to px1970 on the next line.
     */
    public static final int px212 = 2131296757;
    /**
     * Starts the long run at 2131296545 + 1970 = 2131298515. The run climbs by exactly one per
     * name up to px2299, so any field in it can be checked by adding its distance from px1970 to
     * 2131298515.
     */
    public static final int px1970 = 2131298515;
    public static final int px1971 = 2131298516;
    public static final int px1972 = 2131298517;
    public static final int px1973 = 2131298518;
    public static final int px1974 = 2131298519;
    public static final int px1975 = 2131298520;
    public static final int px1976 = 2131298521;
    public static final int px1977 = 2131298522;
    public static final int px1978 = 2131298523;
    public static final int px1979 = 2131298524;
    public static final int px1980 = 2131298525;
    public static final int px1981 = 2131298526;
    public static final int px1982 = 2131298527;
    public static final int px1983 = 2131298528;
    public static final int px1984 = 2131298529;
    public static final int px1985 = 2131298530;
    public static final int px1986 = 2131298531;
    public static final int px1987 = 2131298532;
    public static final int px1988 = 2131298533;
    public static final int px1989 = 2131298534;
    public static final int px1990 = 2131298535;
    public static final int px1991 = 2131298536;
    public static final int px1992 = 2131298537;
    public static final int px1993 = 2131298538;
    public static final int px1994 = 2131298539;
    public static final int px1995 = 2131298540;
    public static final int px1996 = 2131298541;
    public static final int px1997 = 2131298542;
    public static final int px1998 = 2131298543;
    public static final int px1999 = 2131298544;
    /**
     * px2000 is 30 names past px1970, and 2131298515 + 30 = 2131298545, the value given here.
     */
    public static final int px2000 = 2131298545;
    public static final int px2001 = 2131298546;
    public static final int px2002 = 2131298547;
    public static final int px2003 = 2131298548;
    public static final int px2004 = 2131298549;
    public static final int px2005 = 2131298550;
    public static final int px2006 = 2131298551;
    public static final int px2007 = 2131298552;
    public static final int px2008 = 2131298553;
    public static final int px2009 = 2131298554;
    public static final int px2010 = 2131298555;
    public static final int px2011 = 2131298556;
    public static final int px2012 = 2131298557;
    public static final int px2013 = 2131298558;
    public static final int px2014 = 2131298559;
    public static final int px2015 = 2131298560;
    public static final int px2016 = 2131298561;
    public static final int px2017 = 2131298562;
    public static final int px2018 = 2131298563;
    public static final int px2019 = 2131298564;
    public static final int px2020 = 2131298565;
    public static final int px2021 = 2131298566;
    public static final int px2022 = 2131298567;
    public static final int px2023 = 2131298568;
    public static final int px2024 = 2131298569;
    public static final int px2025 = 2131298570;
    public static final int px2026 = 2131298571;
    public static final int px2027 = 2131298572;
    public static final int px2028 = 2131298573;
    public static final int px2029 = 2131298574;
    public static final int px2030 = 2131298575;
    public static final int px2031 = 2131298576;
    public static final int px2032 = 2131298577;
    public static final int px2033 = 2131298578;
    public static final int px2034 = 2131298579;
    public static final int px2035 = 2131298580;
    public static final int px2036 = 2131298581;
    public static final int px2037 = 2131298582;
    public static final int px2038 = 2131298583;
    public static final int px2039 = 2131298584;
    public static final int px2040 = 2131298585;
    public static final int px2041 = 2131298586;
    public static final int px2042 = 2131298587;
    public static final int px2043 = 2131298588;
    public static final int px2044 = 2131298589;
    public static final int px2045 = 2131298590;
    public static final int px2046 = 2131298591;
    public static final int px2047 = 2131298592;
    public static final int px2048 = 2131298593;
    public static final int px2049 = 2131298594;
    public static final int px2050 = 2131298595;
    public static final int px2051 = 2131298596;
    public static final int px2052 = 2131298597;
    public static final int px2053 = 2131298598;
    public static final int px2054 = 2131298599;
    public static final int px2055 = 2131298600;
    public static final int px2056 = 2131298601;
    public static final int px2057 = 2131298602;
    public static final int px2058 = 2131298603;
    public static final int px2059 = 2131298604;
    public static final int px2060 = 2131298605;
    public static final int px2061 = 2131298606;
    public static final int px2062 = 2131298607;
    public static final int px2063 = 2131298608;
    public static final int px2064 = 2131298609;
    public static final int px2065 = 2131298610;
    public static final int px2066 = 2131298611;
    public static final int px2067 = 2131298612;
    public static final int px2068 = 2131298613;
    public static final int px2069 = 2131298614;
    public static final int px2070 = 2131298615;
    public static final int px2071 = 2131298616;
    public static final int px2072 = 2131298617;
    public static final int px2073 = 2131298618;
    public static final int px2074 = 2131298619;
    public static final int px2075 = 2131298620;
    public static final int px2076 = 2131298621;
    public static final int px2077 = 2131298622;
    public static final int px2078 = 2131298623;
    public static final int px2079 = 2131298624;
    public static final int px2080 = 2131298625;
    public static final int px2081 = 2131298626;
    public static final int px2082 = 2131298627;
    public static final int px2083 = 2131298628;
    public static final int px2084 = 2131298629;
    public static final int px2085 = 2131298630;
    public static final int px2086 = 2131298631;
    public static final int px2087 = 2131298632;
    public static final int px2088 = 2131298633;
    public static final int px2089 = 2131298634;
    public static final int px2090 = 2131298635;
    public static final int px2091 = 2131298636;
    public static final int px2092 = 2131298637;
    public static final int px2093 = 2131298638;
    public static final int px2094 = 2131298639;
    public static final int px2095 = 2131298640;
    public static final int px2096 = 2131298641;
    public static final int px2097 = 2131298642;
    public static final int px2098 = 2131298643;
    public static final int px2099 = 2131298644;
    /**
     * px2100 is 130 names past px1970, which gives 2131298515 + 130 = 2131298645.
     */
    public static final int px2100 = 2131298645;
    public static final int px2101 = 2131298646;
    public static final int px2102 = 2131298647;
    public static final int px2103 = 2131298648;
    public static final int px2104 = 2131298649;
    public static final int px2105 = 2131298650;
    public static final int px2106 = 2131298651;
    public static final int px2107 = 2131298652;
    public static final int px2108 = 2131298653;
    public static final int px2109 = 2131298654;
    public static final int px2110 = 2131298655;
    public static final int px2111 = 2131298656;
    public static final int px2112 = 2131298657;
    public static final int px2113 = 2131298658;
    public static final int px2114 = 2131298659;
    public static final int px2115 = 2131298660;
    public static final int px2116 = 2131298661;
    public static final int px2117 = 2131298662;
    public static final int px2118 = 2131298663;
    public static final int px2119 = 2131298664;
    public static final int px2120 = 2131298665;
    public static final int px2121 = 2131298666;
    public static final int px2122 = 2131298667;
    public static final int px2123 = 2131298668;
    public static final int px2124 = 2131298669;
    public static final int px2125 = 2131298670;
    public static final int px2126 = 2131298671;
    public static final int px2127 = 2131298672;
    public static final int px2128 = 2131298673;
    public static final int px2129 = 2131298674;
    public static final int px2130 = 2131298675;
    public static final int px2131 = 2131298676;
    public static final int px2132 = 2131298677;
    public static final int px2133 = 2131298678;
    public static final int px2134 = 2131298679;
    public static final int px2135 = 2131298680;
    public static final int px2136 = 2131298681;
    public static final int px2137 = 2131298682;
    public static final int px2138 = 2131298683;
    public static final int px2139 = 2131298684;
    public static final int px2140 = 2131298685;
    public static final int px2141 = 2131298686;
    public static final int px2142 = 2131298687;
    public static final int px2143 = 2131298688;
    public static final int px2144 = 2131298689;
    public static final int px2145 = 2131298690;
    public static final int px2146 = 2131298691;
    public static final int px2147 = 2131298692;
    public static final int px2148 = 2131298693;
    public static final int px2149 = 2131298694;
    public static final int px2150 = 2131298695;
    public static final int px2151 = 2131298696;
    public static final int px2152 = 2131298697;
    public static final int px2153 = 2131298698;
    public static final int px2154 = 2131298699;
    public static final int px2155 = 2131298700;
    public static final int px2156 = 2131298701;
    public static final int px2157 = 2131298702;
    public static final int px2158 = 2131298703;
    public static final int px2159 = 2131298704;
    public static final int px2160 = 2131298705;
    public static final int px2161 = 2131298706;
    public static final int px2162 = 2131298707;
    public static final int px2163 = 2131298708;
    public static final int px2164 = 2131298709;
    public static final int px2165 = 2131298710;
    public static final int px2166 = 2131298711;
    public static final int px2167 = 2131298712;
    public static final int px2168 = 2131298713;
    public static final int px2169 = 2131298714;
    public static final int px2170 = 2131298715;
    public static final int px2171 = 2131298716;
    public static final int px2172 = 2131298717;
    public static final int px2173 = 2131298718;
    public static final int px2174 = 2131298719;
    public static final int px2175 = 2131298720;
    public static final int px2176 = 2131298721;
    public static final int px2177 = 2131298722;
    public static final int px2178 = 2131298723;
    public static final int px2179 = 2131298724;
    public static final int px2180 = 2131298725;
    public static final int px2181 = 2131298726;
    public static final int px2182 = 2131298727;
    public static final int px2183 = 2131298728;
    public static final int px2184 = 2131298729;
    public static final int px2185 = 2131298730;
    public static final int px2186 = 2131298731;
    public static final int px2187 = 2131298732;
    public static final int px2188 = 2131298733;
    public static final int px2189 = 2131298734;
    public static final int px2190 = 2131298735;
    public static final int px2191 = 2131298736;
    public static final int px2192 = 2131298737;
    public static final int px2193 = 2131298738;
    public static final int px2194 = 2131298739;
    public static final int px2195 = 2131298740;
    public static final int px2196 = 2131298741;
    public static final int px2197 = 2131298742;
    public static final int px2198 = 2131298743;
    public static final int px2199 = 2131298744;
    /**
     * px2200 is 230 names past px1970, which gives 2131298515 + 230 = 2131298745.
     */
    public static final int px2200 = 2131298745;
    public static final int px2201 = 2131298746;
    public static final int px2202 = 2131298747;
    public static final int px2203 = 2131298748;
    public static final int px2204 = 2131298749;
    public static final int px2205 = 2131298750;
    public static final int px2206 = 2131298751;
    public static final int px2207 = 2131298752;
    public static final int px2208 = 2131298753;
    public static final int px2209 = 2131298754;
    public static final int px2210 = 2131298755;
    public static final int px2211 = 2131298756;
    public static final int px2212 = 2131298757;
    public static final int px2213 = 2131298758;
    public static final int px2214 = 2131298759;
    public static final int px2215 = 2131298760;
    public static final int px2216 = 2131298761;
    public static final int px2217 = 2131298762;
    public static final int px2218 = 2131298763;
    public static final int px2219 = 2131298764;
    public static final int px2220 = 2131298765;
    public static final int px2221 = 2131298766;
    public static final int px2222 = 2131298767;
    public static final int px2223 = 2131298768;
    public static final int px2224 = 2131298769;
    public static final int px2225 = 2131298770;
    public static final int px2226 = 2131298771;
    public static final int px2227 = 2131298772;
    public static final int px2228 = 2131298773;
    public static final int px2229 = 2131298774;
    public static final int px2230 = 2131298775;
    public static final int px2231 = 2131298776;
    public static final int px2232 = 2131298777;
    public static final int px2233 = 2131298778;
    public static final int px2234 = 2131298779;
    public static final int px2235 = 2131298780;
    public static final int px2236 = 2131298781;
    public static final int px2237 = 2131298782;
    public static final int px2238 = 2131298783;
    public static final int px2239 = 2131298784;
    public static final int px2240 = 2131298785;
    public static final int px2241 = 2131298786;
    public static final int px2242 = 2131298787;
    public static final int px2243 = 2131298788;
    public static final int px2244 = 2131298789;
    public static final int px2245 = 2131298790;
    public static final int px2246 = 2131298791;
    public static final int px2247 = 2131298792;
    public static final int px2248 = 2131298793;
    public static final int px2249 = 2131298794;
    public static final int px2250 = 2131298795;
    public static final int px2251 = 2131298796;
    public static final int px2252 = 2131298797;
    public static final int px2253 = 2131298798;
    public static final int px2254 = 2131298799;
    public static final int px2255 = 2131298800;
    public static final int px2256 = 2131298801;
    public static final int px2257 = 2131298802;
    public static final int px2258 = 2131298803;
    public static final int px2259 = 2131298804;
    public static final int px2260 = 2131298805;
    public static final int px2261 = 2131298806;
    public static final int px2262 = 2131298807;
    public static final int px2263 = 2131298808;
    public static final int px2264 = 2131298809;
    public static final int px2265 = 2131298810;
    public static final int px2266 = 2131298811;
    public static final int px2267 = 2131298812;
    public static final int px2268 = 2131298813;
    public static final int px2269 = 2131298814;
    public static final int px2270 = 2131298815;
    public static final int px2271 = 2131298816;
    public static final int px2272 = 2131298817;
    public static final int px2273 = 2131298818;
    public static final int px2274 = 2131298819;
    public static final int px2275 = 2131298820;
    public static final int px2276 = 2131298821;
    public static final int px2277 = 2131298822;
    public static final int px2278 = 2131298823;
    public static final int px2279 = 2131298824;
    public static final int px2280 = 2131298825;
    public static final int px2281 = 2131298826;
    public static final int px2282 = 2131298827;
    public static final int px2283 = 2131298828;
    public static final int px2284 = 2131298829;
    public static final int px2285 = 2131298830;
    public static final int px2286 = 2131298831;
    public static final int px2287 = 2131298832;
    public static final int px2288 = 2131298833;
    public static final int px2289 = 2131298834;
    public static final int px2290 = 2131298835;
    public static final int px2291 = 2131298836;
    public static final int px2292 = 2131298837;
    public static final int px2293 = 2131298838;
    public static final int px2294 = 2131298839;
    public static final int px2295 = 2131298840;
    public static final int px2296 = 2131298841;
    public static final int px2297 = 2131298842;
    public static final int px2298 = 2131298843;
    /**
     * This is the last field that meets the plain rule: 2131296545 + 2299 = 2131298844. The next
     * value in sequence, 2131298845, is held by px2301, not px2300.
     */
    public static final int px2299 = 2131298844;
    /**
     * px2300 holds 2131296542, which lies below px2's 2131296547 and outside the 2131298515-and-up
     * run. Its value therefore cannot be found by counting from px1970 and has to be read as
     * written. The rule would have given 2131298845.
     */
    public static final int px2300 = 2131296542;
    /**
     * Because px2300 sits outside the run, each value from here to px2399 is one less than the
     * plain rule. For example, 2131296545 + 2301 − 1 = 2131298845.
     */
    public static final int px2301 = 2131298845;
    public static final int px2302 = 2131298846;
    public static final int px2303 = 2131298847;
    public static final int px2304 = 2131298848;
    public static final int px2305 = 2131298849;
    public static final int px2306 = 2131298850;
    public static final int px2307 = 2131298851;
    public static final int px2308 = 2131298852;
    public static final int px2309 = 2131298853;
    public static final int px2310 = 2131298854;
    public static final int px2311 = 2131298855;
    public static final int px2312 = 2131298856;
    public static final int px2313 = 2131298857;
    public static final int px2314 = 2131298858;
    public static final int px2315 = 2131298859;
    public static final int px2316 = 2131298860;
    public static final int px2317 = 2131298861;
    public static final int px2318 = 2131298862;
    public static final int px2319 = 2131298863;
    public static final int px2320 = 2131298864;
    public static final int px2321 = 2131298865;
    public static final int px2322 = 2131298866;
    public static final int px2323 = 2131298867;
    public static final int px2324 = 2131298868;
    public static final int px2325 = 2131298869;
    public static final int px2326 = 2131298870;
    public static final int px2327 = 2131298871;
    public static final int px2328 = 2131298872;
    public static final int px2329 = 2131298873;
    public static final int px2330 = 2131298874;
    public static final int px2331 = 2131298875;
    public static final int px2332 = 2131298876;
    public static final int px2333 = 2131298877;
    public static final int px2334 = 2131298878;
    public static final int px2335 = 2131298879;
    public static final int px2336 = 2131298880;
    public static final int px2337 = 2131298881;
    public static final int px2338 = 2131298882;
    public static final int px2339 = 2131298883;
    public static final int px2340 = 2131298884;
    public static final int px2341 = 2131298885;
    public static final int px2342 = 2131298886;
    public static final int px2343 = 2131298887;
    public static final int px2344 = 2131298888;
    public static final int px2345 = 2131298889;
    public static final int px2346 = 2131298890;
    public static final int px2347 = 2131298891;
    public static final int px2348 = 2131298892;
    public static final int px2349 = 2131298893;
    /**
     * Check within the shifted stretch: 2131296545 + 2350 − 1 = 2131298894, the value on this
     * line.
     */
    public static final int px2350 = 2131298894;
    public static final int px2351 = 2131298895;
    public static final int px2352 = 2131298896;
    public static final int px2353 = 2131298897;
    public static final int px2354 = 2131298898;
    public static final int px2355 = 2131298899;
    public static final int px2356 = 2131298900;
    public static final int px2357 = 2131298901;
    public static final int px2358 = 2131298902;
    public static final int px2359 = 2131298903;
    public static final int px2360 = 2131298904;
    public static final int px2361 = 2131298905;
    public static final int px2362 = 2131298906;
    public static final int px2363 = 2131298907;
    public static final int px2364 = 2131298908;
    public static final int px2365 = 2131298909;
    public static final int px2366 = 2131298910;
    public static final int px2367 = 2131298911;
    public static final int px2368 = 2131298912;
    public static final int px2369 = 2131298913;
    public static final int px2370 = 2131298914;
    public static final int px2371 = 2131298915;
    public static final int px2372 = 2131298916;
    public static final int px2373 = 2131298917;
    public static final int px2374 = 2131298918;
    public static final int px2375 = 2131298919;
    public static final int px2376 = 2131298920;
    public static final int px2377 = 2131298921;
    public static final int px2378 = 2131298922;
    public static final int px2379 = 2131298923;
    public static final int px2380 = 2131298924;
    public static final int px2381 = 2131298925;
    public static final int px2382 = 2131298926;
    public static final int px2383 = 2131298927;
    public static final int px2384 = 2131298928;
    public static final int px2385 = 2131298929;
    public static final int px2386 = 2131298930;
    public static final int px2387 = 2131298931;
    public static final int px2388 = 2131298932;
    public static final int px2389 = 2131298933;
    public static final int px2390 = 2131298934;
    public static final int px2391 = 2131298935;
    public static final int px2392 = 2131298936;
    public static final int px2393 = 2131298937;
    public static final int px2394 = 2131298938;
    public static final int px2395 = 2131298939;
    public static final int px2396 = 2131298940;
    public static final int px2397 = 2131298941;
    public static final int px2398 = 2131298942;
    /**
     * The shifted stretch ends here at 2131296545 + 2399 − 1 = 2131298943. The next value,
     * 2131298944, goes to px2401.
     */
    public static final int px2399 = 2131298943;
    /**
     * px2400 holds 2131296543, one above px2300's 2131296542. The two fields outside the run
     * therefore sit side by side, just below px2's 2131296547.
     */
    public static final int px2400 = 2131296543;
    /**
     * With two names now outside the run, the shift becomes two: 2131296545 + 2401 − 2 =
     * 2131298944. The shift stays at two through px2459.
     */
    public static final int px2401 = 2131298944;
    public static final int px2402 = 2131298945;
    public static final int px2403 = 2131298946;
    public static final int px2404 = 2131298947;
    public static final int px2405 = 2131298948;
    public static final int px2406 = 2131298949;
    public static final int px2407 = 2131298950;
    public static final int px2408 = 2131298951;
    public static final int px2409 = 2131298952;
    public static final int px2410 = 2131298953;
    public static final int px2411 = 2131298954;
    public static final int px2412 = 2131298955;
    public static final int px2413 = 2131298956;
    public static final int px2414 = 2131298957;
    public static final int px2415 = 2131298958;
    public static final int px2416 = 2131298959;
    public static final int px2417 = 2131298960;
    public static final int px2418 = 2131298961;
    public static final int px2419 = 2131298962;
    public static final int px2420 = 2131298963;
    public static final int px2421 = 2131298964;
    public static final int px2422 = 2131298965;
    public static final int px2423 = 2131298966;
    public static final int px2424 = 2131298967;
    public static final int px2425 = 2131298968;
    public static final int px2426 = 2131298969;
    public static final int px2427 = 2131298970;
    public static final int px2428 = 2131298971;
    public static final int px2429 = 2131298972;
    public static final int px2430 = 2131298973;
    public static final int px2431 = 2131298974;
    public static final int px2432 = 2131298975;
    public static final int px2433 = 2131298976;
    public static final int px2434 = 2131298977;
    public static final int px2435 = 2131298978;
    public static final int px2436 = 2131298979;
    public static final int px2437 = 2131298980;
    public static final int px2438 = 2131298981;
    public static final int px2439 = 2131298982;
    public static final int px2440 = 2131298983;
    public static final int px2441 = 2131298984;
    public static final int px2442 = 2131298985;
    public static final int px2443 = 2131298986;
    public static final int px2444 = 2131298987;
    public static final int px2445 = 2131298988;
    public static final int px2446 = 2131298989;
    public static final int px2447 = 2131298990;
    public static final int px2448 = 2131298991;
    public static final int px2449 = 2131298992;
    public static final int px2450 = 2131298993;
    public static final int px2451 = 2131298994;
    public static final int px2452 = 2131298995;
    public static final int px2453 = 2131298996;
    public static final int px2454 = 2131298997;
    public static final int px2455 = 2131298998;
    public static final int px2456 = 2131298999;
    public static final int px2457 = 2131299000;
    public static final int px2458 = 2131299001;
    /**
     * This is the highest value among the fields here: 2131296545 + 2459 − 2 = 2131299002. So the
     * run from 2131298515 to 2131299002 holds 488 distinct values, one for each name from px1970
     * to px2459 other than px2300 and px2400.
     */
    public static final int px2459 = 2131299002;
    /**
     * px213 is declared after the px24xx run, but its value follows straight on from px212:
     * 2131296757 + 1 = 2131296758, which is 2131296545 + 213. By value, px197 to px246 form one
     * unbroken block of fifty, from 2131296742 to 2131296791.
     */
    public static final int px213 = 2131296758;
    public static final int px214 = 2131296759;
    public static final int px215 = 2131296760;
    public static final int px216 = 2131296761;
    public static final int px217 = 2131296762;
    public static final int px218 = 2131296763;
    public static final int px219 = 2131296764;
    public static final int px220 = 2131296765;
    public static final int px221 = 2131296766;
    public static final int px222 = 2131296767;
    public static final int px223 = 2131296768;
    public static final int px224 = 2131296769;
    public static final int px225 = 2131296770;
    public static final int px226 = 2131296771;
    public static final int px227 = 2131296772;
    public static final int px228 = 2131296773;
    public static final int px229 = 2131296774;
    public static final int px230 = 2131296775;
    public static final int px231 = 2131296776;
    public static final int px232 = 2131296777;
    public static final int px233 = 2131296778;
    public static final int px234 = 2131296779;
    public static final int px235 = 2131296780;
    public static final int px236 = 2131296781;
    public static final int px237 = 2131296782;
    public static final int px238 = 2131296783;
    public static final int px239 = 2131296784;
    public static final int px240 = 2131296785;
    public static final int px241 = 2131296786;
    public static final int px242 = 2131296787;
    public static final int px243 = 2131296788;
    public static final int px244 = 2131296789;
    public static final int px245 = 2131296790;
    /**
     * Closes that block at 2131296545 + 246 = 2131296791. No value repeats across these fields,
     * because the ranges do not overlap: 2131296542 to 2131296543, 2131296547, 2131296565 to
     * 2131296569, 2131296742 to 2131296791, and 2131298515 to 2131299002. Each value therefore
     * maps back to exactly one name in this class.
     */
    public static final int px246 = 2131296791;
}
