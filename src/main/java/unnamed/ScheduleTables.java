/*
 * Gives every built-in table and group a fixed field name that points straight at one shift array
 * of CardUtils, so a table's groups are exactly the fields that share its shift<table> prefix,
 * with an A, B, C, Five or Four infix marking a sub-table. Nothing is computed here. Each field is
 * assigned once, when the class is first used, by reading the matching CardUtils static field, and
 * it keeps that same array object from then on. Group numbers run from 1 up to each table's group
 * count with no gaps. To add or move a table, add fields that follow this naming pattern.
 */
package unnamed;

/**
 * Shift arrays of the built-in tables 672-726, one per group, as MainActivity.loadSchedule reads
 * them (shift<table>Team<group>; tables 672 and 716 have sub-tables). The data are the named
 * arrays of CardUtils, whose declaration order is this table order: from table 693 to 726 the
 * 134 arrays follow one another with exactly the group count of each table, and every table
 * falls on arrays of one cycle length (716's three sub-tables are the 07, 15 and 23 blocks its
 * titles describe; 713, the only six-group table, is the six 12-day arrays; 726's single group,
 * "Davi", is the on-call array). For 672-692 the same order holds with 60 arrays of other tables
 * in between, so these are taken as the fewest interruptions allow: 672-675 right after the first
 * two blocks, 676 after the next twelve, 677-692 from there on. That leaves the order open in one
 * place: 684-687 are four of the five 4-group blocks that lie between 683 and 688, taken in order.
 */
public final class ScheduleTables {
    // Table 672 sub-table Five: 5 groups, 15-day cycle, codes 01/07/13/19/F;
    // title "Exemplo Industrial 5 Grupos".
    public static final String[] shift672FiveTeam1 = CardUtils.sixHourRotationTeam1;
    /**
     * Each field holds the very array object that CardUtils holds, not a copy. Final only pins the
     * reference, so writing an element through either name changes what both names show.
     */
    public static final String[] shift672FiveTeam2 = CardUtils.sixHourRotationTeam2;
    public static final String[] shift672FiveTeam3 = CardUtils.sixHourRotationTeam3;
    public static final String[] shift672FiveTeam4 = CardUtils.sixHourRotationTeam4;
    public static final String[] shift672FiveTeam5 = CardUtils.sixHourRotationTeam5;
    // Table 672 sub-table Four: 4 groups, 6-day cycle, codes 07/19/F; title "Exemplo Industrial 4 Grupos".
    public static final String[] shift672FourTeam1 = CardUtils.altThreeOnThreeOffTeam1;
    /**
     * Sub-table Four numbers its groups from 1 again, so only the Five or Four infix keeps these
     * names apart from those of sub-table Five.
     */
    public static final String[] shift672FourTeam2 = CardUtils.altThreeOnThreeOffTeam2;
    public static final String[] shift672FourTeam3 = CardUtils.altThreeOnThreeOffTeam3;
    public static final String[] shift672FourTeam4 = CardUtils.altThreeOnThreeOffTeam4;
    // Table 675: 4 groups, 8-day cycle, codes 08/20/F.
    public static final String[] shift675Team1 = CardUtils.eightTwentyTeam1;
    /**
     * Group n reads eightTwentyTeam<n>, for n from 1 to 4; the Team suffixes match the group
     * numbers one to one.
     */
    public static final String[] shift675Team2 = CardUtils.eightTwentyTeam2;
    public static final String[] shift675Team3 = CardUtils.eightTwentyTeam3;
    public static final String[] shift675Team4 = CardUtils.eightTwentyTeam4;
    // Table 676: 5 groups, 10-day cycle, codes 07/19/F.
    public static final String[] shift676Team1 = CardUtils.secondTwelveHourTenDayTeam1;
    /**
     * Group n reads secondTwelveHourTenDayTeam<n>; five fields make this a five-group table, one
     * more group than 675.
     */
    public static final String[] shift676Team2 = CardUtils.secondTwelveHourTenDayTeam2;
    public static final String[] shift676Team3 = CardUtils.secondTwelveHourTenDayTeam3;
    public static final String[] shift676Team4 = CardUtils.secondTwelveHourTenDayTeam4;
    public static final String[] shift676Team5 = CardUtils.secondTwelveHourTenDayTeam5;
    // Table 677: 3 groups, 21-day cycle, codes 0/06/12/18/F.
    public static final String[] shift677Team1 = CardUtils.sixHourThreeWeekTeam1;
    /**
     * Three groups only: group n reads sixHourThreeWeekTeam<n>, and this table has no Team4.
     */
    public static final String[] shift677Team2 = CardUtils.sixHourThreeWeekTeam2;
    public static final String[] shift677Team3 = CardUtils.sixHourThreeWeekTeam3;
    // Table 678: 4 groups, 8-day cycle, codes 07/19/F; labels Ari, Lara, Ivo, Nara.
    public static final String[] shift678Team1 = CardUtils.fourOnFourOffTeam1;
    /**
     * The field names carry only group numbers, not the labels; group n reads
     * fourOnFourOffTeam<n>.
     */
    public static final String[] shift678Team2 = CardUtils.fourOnFourOffTeam2;
    public static final String[] shift678Team3 = CardUtils.fourOnFourOffTeam3;
    public static final String[] shift678Team4 = CardUtils.fourOnFourOffTeam4;
    // Table 679: 4 groups, 8-day cycle, codes D/F/N.
    public static final String[] shift679Team1 = CardUtils.dayNightEightTeam1;
    /**
     * Group n reads dayNightEightTeam<n>; this is the first of the D/F/N 8-day tables, ahead of
     * 685 and 712.
     */
    public static final String[] shift679Team2 = CardUtils.dayNightEightTeam2;
    public static final String[] shift679Team3 = CardUtils.dayNightEightTeam3;
    public static final String[] shift679Team4 = CardUtils.dayNightEightTeam4;
    // Table 680: 2 groups, 7-day cycle, codes F/M/T.
    public static final String[] shift680Team1 = CardUtils.fiveOnTwoOffMorning;
    /**
     * Group 1 is the morning array and group 2 the afternoon one. Their CardUtils names have no
     * Team suffix, so the group number exists only in these field names.
     */
    public static final String[] shift680Team2 = CardUtils.fiveOnTwoOffAfternoon;
    // Table 681: 4 groups, 8-day cycle, codes 07/19/F.
    public static final String[] shift681Team1 = CardUtils.twoTwoDayNightTeam1;
    /**
     * Group n reads twoTwoDayNightTeam<n>; a new group here would need another array of the same 8
     * days.
     */
    public static final String[] shift681Team2 = CardUtils.twoTwoDayNightTeam2;
    public static final String[] shift681Team3 = CardUtils.twoTwoDayNightTeam3;
    public static final String[] shift681Team4 = CardUtils.twoTwoDayNightTeam4;
    // Table 682: 4 groups, 8-day cycle, codes 06/18/F.
    public static final String[] shift682Team1 = CardUtils.alternateDayTeam1;
    /**
     * Group n reads alternateDayTeam<n>, for n from 1 to 4, each an 8-day array.
     */
    public static final String[] shift682Team2 = CardUtils.alternateDayTeam2;
    public static final String[] shift682Team3 = CardUtils.alternateDayTeam3;
    public static final String[] shift682Team4 = CardUtils.alternateDayTeam4;
    // Table 683: 2 groups, 6-day cycle, codes F/T.
    public static final String[] shift683Team1 = CardUtils.threeOnThreeOffWorkTeam1;
    /**
     * Two groups on a 6-day cycle; group 2 reads threeOnThreeOffWorkTeam2.
     */
    public static final String[] shift683Team2 = CardUtils.threeOnThreeOffWorkTeam2;
    // Table 684: 4 groups, 8-day cycle, codes 07/19/F.
    public static final String[] shift684Team1 = CardUtils.twoDaysTwoNightsTeam1;
    /**
     * Group n reads twoDaysTwoNightsTeam<n>; this is the first of 684-687 in order.
     */
    public static final String[] shift684Team2 = CardUtils.twoDaysTwoNightsTeam2;
    public static final String[] shift684Team3 = CardUtils.twoDaysTwoNightsTeam3;
    public static final String[] shift684Team4 = CardUtils.twoDaysTwoNightsTeam4;
    // Table 685: 4 groups, 8-day cycle, codes D/F/N.
    public static final String[] shift685Team1 = CardUtils.secondDayNightEightTeam1;
    /**
     * Group n reads secondDayNightEightTeam<n>, the second D/F/N table after 679.
     */
    public static final String[] shift685Team2 = CardUtils.secondDayNightEightTeam2;
    public static final String[] shift685Team3 = CardUtils.secondDayNightEightTeam3;
    public static final String[] shift685Team4 = CardUtils.secondDayNightEightTeam4;
    // Table 686: 4 groups, 8-day cycle, codes F/T.
    public static final String[] shift686Team1 = CardUtils.oneInFourTeam1;
    /**
     * Group n reads oneInFourTeam<n>; the only codes here are F and T, as in 683 and 689.
     */
    public static final String[] shift686Team2 = CardUtils.oneInFourTeam2;
    public static final String[] shift686Team3 = CardUtils.oneInFourTeam3;
    public static final String[] shift686Team4 = CardUtils.oneInFourTeam4;
    // Table 687: 4 groups, 24-day cycle, codes 0/16/8/Comp/F.
    public static final String[] shift687Team1 = CardUtils.compShiftTeam1;
    /**
     * Group n reads compShiftTeam<n>; at 24 days it has the longest cycle of 684-687, whose other
     * tables are all 8-day.
     */
    public static final String[] shift687Team2 = CardUtils.compShiftTeam2;
    public static final String[] shift687Team3 = CardUtils.compShiftTeam3;
    public static final String[] shift687Team4 = CardUtils.compShiftTeam4;
    // Table 688: 5 groups, 15-day cycle, codes 11/18/23/6/F.
    public static final String[] shift688Team1 = CardUtils.elevenSixRotationTeam1;
    /**
     * Group n reads elevenSixRotationTeam<n>: five arrays, all with the 15-day length.
     */
    public static final String[] shift688Team2 = CardUtils.elevenSixRotationTeam2;
    public static final String[] shift688Team3 = CardUtils.elevenSixRotationTeam3;
    public static final String[] shift688Team4 = CardUtils.elevenSixRotationTeam4;
    public static final String[] shift688Team5 = CardUtils.elevenSixRotationTeam5;
    // Table 689: 2 groups, 8-day cycle, codes F/T.
    public static final String[] shift689Team1 = CardUtils.twoOnTwoOffTeam1;
    /**
     * Two groups; group 2 reads twoOnTwoOffTeam2, an 8-day array like the one for group 1.
     */
    public static final String[] shift689Team2 = CardUtils.twoOnTwoOffTeam2;
    // Table 690: 4 groups, 28-day cycle, codes D/DE/EM/F/N.
    public static final String[] shift690Team1 = CardUtils.fourWeekRotationTeam1;
    /**
     * Group n reads fourWeekRotationTeam<n>; this table uses five distinct codes across four
     * groups.
     */
    public static final String[] shift690Team2 = CardUtils.fourWeekRotationTeam2;
    public static final String[] shift690Team3 = CardUtils.fourWeekRotationTeam3;
    public static final String[] shift690Team4 = CardUtils.fourWeekRotationTeam4;
    // Table 691: 5 groups, 35-day cycle, codes 07/19/F; labels G1-G5.
    public static final String[] shift691Team1 = CardUtils.fiveWeekRotationTeam1;
    /**
     * Labels G1-G5 and fields Team1-Team5 both count five groups; group n reads
     * fiveWeekRotationTeam<n>.
     */
    public static final String[] shift691Team2 = CardUtils.fiveWeekRotationTeam2;
    public static final String[] shift691Team3 = CardUtils.fiveWeekRotationTeam3;
    public static final String[] shift691Team4 = CardUtils.fiveWeekRotationTeam4;
    public static final String[] shift691Team5 = CardUtils.fiveWeekRotationTeam5;
    // Table 692: 5 groups, 35-day cycle, codes 0/16/8/F.
    public static final String[] shift692Team1 = CardUtils.fiveWeekThreeShiftTeam1;
    /**
     * Group n reads fiveWeekThreeShiftTeam<n>; 692 is the last table before the unbroken run that
     * starts at 693.
     */
    public static final String[] shift692Team2 = CardUtils.fiveWeekThreeShiftTeam2;
    public static final String[] shift692Team3 = CardUtils.fiveWeekThreeShiftTeam3;
    public static final String[] shift692Team4 = CardUtils.fiveWeekThreeShiftTeam4;
    public static final String[] shift692Team5 = CardUtils.fiveWeekThreeShiftTeam5;
    // Table 693: 4 groups, 8-day cycle, codes F/T.
    public static final String[] shift693Team1 = CardUtils.sixOnTwoOffTeam1;
    /**
     * Group n reads sixOnTwoOffTeam<n>; 693 opens the run in which CardUtils order has no other
     * arrays in between.
     */
    public static final String[] shift693Team2 = CardUtils.sixOnTwoOffTeam2;
    public static final String[] shift693Team3 = CardUtils.sixOnTwoOffTeam3;
    public static final String[] shift693Team4 = CardUtils.sixOnTwoOffTeam4;
    // Table 694: 4 groups, 8-day cycle, codes 07/19/F.
    public static final String[] shift694Team1 = CardUtils.dayNightPairsTeam1;
    /**
     * Group n reads dayNightPairsTeam<n>, for n from 1 to 4.
     */
    public static final String[] shift694Team2 = CardUtils.dayNightPairsTeam2;
    public static final String[] shift694Team3 = CardUtils.dayNightPairsTeam3;
    public static final String[] shift694Team4 = CardUtils.dayNightPairsTeam4;
    // Table 695: 4 groups, 8-day cycle, codes F/T.
    public static final String[] shift695Team1 = CardUtils.secondTwoOnTwoOffTeam1;
    /**
     * Group n reads secondTwoOnTwoOffTeam<n>; unlike 689, this F/T table has four groups.
     */
    public static final String[] shift695Team2 = CardUtils.secondTwoOnTwoOffTeam2;
    public static final String[] shift695Team3 = CardUtils.secondTwoOnTwoOffTeam3;
    public static final String[] shift695Team4 = CardUtils.secondTwoOnTwoOffTeam4;
    // Table 696: 4 groups, 8-day cycle, codes dia/libre/noche; labels Theo, Igor, Vito, Yuri.
    public static final String[] shift696Team1 = CardUtils.diaNocheTeam1;
    /**
     * Group n reads diaNocheTeam<n>; the codes here are whole words rather than letters or hours.
     */
    public static final String[] shift696Team2 = CardUtils.diaNocheTeam2;
    public static final String[] shift696Team3 = CardUtils.diaNocheTeam3;
    public static final String[] shift696Team4 = CardUtils.diaNocheTeam4;
    // Table 697: 5 groups, 8-day cycle, codes F/T; labels G/G, S/L, F/D, T/P, AUG.
    public static final String[] shift697Team1 = CardUtils.secondSixOnTwoOffTeam1;
    /**
     * Five groups; group n reads secondSixOnTwoOffTeam<n>, one group more than the F/T table 693.
     */
    public static final String[] shift697Team2 = CardUtils.secondSixOnTwoOffTeam2;
    public static final String[] shift697Team3 = CardUtils.secondSixOnTwoOffTeam3;
    public static final String[] shift697Team4 = CardUtils.secondSixOnTwoOffTeam4;
    public static final String[] shift697Team5 = CardUtils.secondSixOnTwoOffTeam5;
    // Table 698: 4 groups, 10-day cycle, codes 06/18/F.
    public static final String[] shift698Team1 = CardUtils.tenDayTwoTwoThreeTeam1;
    /**
     * Group n reads tenDayTwoTwoThreeTeam<n>, for n from 1 to 4.
     */
    public static final String[] shift698Team2 = CardUtils.tenDayTwoTwoThreeTeam2;
    public static final String[] shift698Team3 = CardUtils.tenDayTwoTwoThreeTeam3;
    public static final String[] shift698Team4 = CardUtils.tenDayTwoTwoThreeTeam4;
    // Table 699: 4 groups, 8-day cycle, codes 07/19/F; labels E-H.
    public static final String[] shift699Team1 = CardUtils.thirdTwelveHourTeam1;
    /**
     * Group n reads thirdTwelveHourTeam<n>; the labels E-H give four names to these four fields.
     */
    public static final String[] shift699Team2 = CardUtils.thirdTwelveHourTeam2;
    public static final String[] shift699Team3 = CardUtils.thirdTwelveHourTeam3;
    public static final String[] shift699Team4 = CardUtils.thirdTwelveHourTeam4;
    // Table 700: 1 group, 35-day cycle, codes 06/F.
    public static final String[] shift700Team1 = CardUtils.twoWeeksOnThreeOff;
    // Table 701: 4 groups, 24-day cycle, codes 07/15/23/F.
    public static final String[] shift701Team1 = CardUtils.thirdThreeShiftPairsTeam1;
    /**
     * Group n reads thirdThreeShiftPairsTeam<n>, for n from 1 to 4.
     */
    public static final String[] shift701Team2 = CardUtils.thirdThreeShiftPairsTeam2;
    public static final String[] shift701Team3 = CardUtils.thirdThreeShiftPairsTeam3;
    public static final String[] shift701Team4 = CardUtils.thirdThreeShiftPairsTeam4;
    // Table 702: 4 groups, 24-day cycle, codes 0/07/15/F.
    public static final String[] shift702Team1 = CardUtils.midnightThreeShiftTeam1;
    /**
     * Group n reads midnightThreeShiftTeam<n>; its codes include 0 next to 07 and 15.
     */
    public static final String[] shift702Team2 = CardUtils.midnightThreeShiftTeam2;
    public static final String[] shift702Team3 = CardUtils.midnightThreeShiftTeam3;
    public static final String[] shift702Team4 = CardUtils.midnightThreeShiftTeam4;
    // Table 703: 4 groups, 6-day cycle, codes 07/19/F.
    public static final String[] shift703Team1 = CardUtils.thirdThreeOnThreeOffTeam1;
    /**
     * Group n reads thirdThreeOnThreeOffTeam<n>; like sub-table Four of 672, this is a 4-group,
     * 6-day table.
     */
    public static final String[] shift703Team2 = CardUtils.thirdThreeOnThreeOffTeam2;
    public static final String[] shift703Team3 = CardUtils.thirdThreeOnThreeOffTeam3;
    public static final String[] shift703Team4 = CardUtils.thirdThreeOnThreeOffTeam4;
    // Table 704: 5 groups, 10-day cycle, codes 01/07/13/19/F.
    public static final String[] shift704Team1 = CardUtils.backwardRotationTeam1;
    /**
     * Five groups; group n reads backwardRotationTeam<n>.
     */
    public static final String[] shift704Team2 = CardUtils.backwardRotationTeam2;
    public static final String[] shift704Team3 = CardUtils.backwardRotationTeam3;
    public static final String[] shift704Team4 = CardUtils.backwardRotationTeam4;
    public static final String[] shift704Team5 = CardUtils.backwardRotationTeam5;
    // Table 705: 1 group, 14-day cycle, codes F/T; label Hugo.
    public static final String[] shift705Team1 = CardUtils.fourteenDayPattern;
    // Table 706: 4 groups, 8-day cycle, codes 1/2/3/4/F.
    public static final String[] shift706Team1 = CardUtils.numberedShiftTeam1;
    /**
     * Group n reads numberedShiftTeam<n>; its codes are the digits 1-4 plus F.
     */
    public static final String[] shift706Team2 = CardUtils.numberedShiftTeam2;
    public static final String[] shift706Team3 = CardUtils.numberedShiftTeam3;
    public static final String[] shift706Team4 = CardUtils.numberedShiftTeam4;
    // Table 707: 4 groups, 8-day cycle, codes 07/19/F.
    public static final String[] shift707Team1 = CardUtils.fourthTwelveHourTeam1;
    /**
     * Group n reads fourthTwelveHourTeam<n>.
     */
    public static final String[] shift707Team2 = CardUtils.fourthTwelveHourTeam2;
    public static final String[] shift707Team3 = CardUtils.fourthTwelveHourTeam3;
    public static final String[] shift707Team4 = CardUtils.fourthTwelveHourTeam4;
    // Table 708: 5 groups, 70-day cycle, codes 1/13/19/7/F; labels D, E, F, L, T.
    public static final String[] shift708Team1 = CardUtils.tenWeekRotationTeam1;
    /**
     * Group n reads tenWeekRotationTeam<n>; at 70 days, this table and 725 have the longest cycle
     * here.
     */
    public static final String[] shift708Team2 = CardUtils.tenWeekRotationTeam2;
    public static final String[] shift708Team3 = CardUtils.tenWeekRotationTeam3;
    public static final String[] shift708Team4 = CardUtils.tenWeekRotationTeam4;
    public static final String[] shift708Team5 = CardUtils.tenWeekRotationTeam5;
    // Table 709: 3 groups, 21-day cycle, codes 13/19/7/F.
    public static final String[] shift709Team1 = CardUtils.threeWeekRotationTeam1;
    /**
     * Three groups; group n reads threeWeekRotationTeam<n>.
     */
    public static final String[] shift709Team2 = CardUtils.threeWeekRotationTeam2;
    public static final String[] shift709Team3 = CardUtils.threeWeekRotationTeam3;
    // Table 710: 4 groups, 28-day cycle, codes 1/13/19/7/F.
    public static final String[] shift710Team1 = CardUtils.fourWeekSixHourTeam1;
    /**
     * Group n reads fourWeekSixHourTeam<n>, with the same code set as 708 but spread over four
     * groups.
     */
    public static final String[] shift710Team2 = CardUtils.fourWeekSixHourTeam2;
    public static final String[] shift710Team3 = CardUtils.fourWeekSixHourTeam3;
    public static final String[] shift710Team4 = CardUtils.fourWeekSixHourTeam4;
    // Table 711: 3 groups, 9-day cycle, codes 07/15/F.
    public static final String[] shift711Team1 = CardUtils.nineDayTeam1;
    /**
     * Group n reads nineDayTeam<n>; 711 is the only 9-day table.
     */
    public static final String[] shift711Team2 = CardUtils.nineDayTeam2;
    public static final String[] shift711Team3 = CardUtils.nineDayTeam3;
    // Table 712: 4 groups, 8-day cycle, codes D/F/N; labels G-A to G-D.
    public static final String[] shift712Team1 = CardUtils.thirdDayNightEightTeam1;
    /**
     * Group n reads thirdDayNightEightTeam<n>, the third D/F/N 8-day table.
     */
    public static final String[] shift712Team2 = CardUtils.thirdDayNightEightTeam2;
    public static final String[] shift712Team3 = CardUtils.thirdDayNightEightTeam3;
    public static final String[] shift712Team4 = CardUtils.thirdDayNightEightTeam4;
    // Table 713: 6 groups, 12-day cycle, codes F/M/N/T/V; the only six-group table.
    public static final String[] shift713Team1 = CardUtils.morningNightTeam1;
    /**
     * Groups 1 and 2 read the morningNight pair; the six groups come from three CardUtils pairs,
     * each pair numbered 1 and 2.
     */
    public static final String[] shift713Team2 = CardUtils.morningNightTeam2;
    public static final String[] shift713Team3 = CardUtils.afternoonNightTeam1;
    /**
     * Group n maps to pair (n + 1) / 2 in integer division, taking member 2 for even n. For
     * example, group 4 is afternoonNightTeam2 and group 5 is eveningNightTeam1.
     */
    public static final String[] shift713Team4 = CardUtils.afternoonNightTeam2;
    public static final String[] shift713Team5 = CardUtils.eveningNightTeam1;
    public static final String[] shift713Team6 = CardUtils.eveningNightTeam2;
    // Table 714: 4 groups, 14-day cycle, codes 19:30/F/O7:30.
    public static final String[] shift714Team1 = CardUtils.halfPastTeam1;
    /**
     * Group n reads halfPastTeam<n>; its codes are times written with a colon.
     */
    public static final String[] shift714Team2 = CardUtils.halfPastTeam2;
    public static final String[] shift714Team3 = CardUtils.halfPastTeam3;
    public static final String[] shift714Team4 = CardUtils.halfPastTeam4;
    // Table 715: 3 groups, 21-day cycle, codes 07/15/23/F.
    public static final String[] shift715Team1 = CardUtils.threeWeekThreeShiftTeam1;
    /**
     * Three groups; group n reads threeWeekThreeShiftTeam<n>.
     */
    public static final String[] shift715Team2 = CardUtils.threeWeekThreeShiftTeam2;
    public static final String[] shift715Team3 = CardUtils.threeWeekThreeShiftTeam3;
    // Table 716 sub-table A: 4 groups, 8-day cycle, codes 07/F; title "Equipes A1-A4: 06:50 as 15:10".
    public static final String[] shift716ATeam1 = CardUtils.sixDaysEarlyTeam1;
    /**
     * Sub-table A maps group n to sixDaysEarlyTeam<n>; the A, B and C infixes separate the three
     * sub-tables, and each one numbers its groups 1 to 4.
     */
    public static final String[] shift716ATeam2 = CardUtils.sixDaysEarlyTeam2;
    public static final String[] shift716ATeam3 = CardUtils.sixDaysEarlyTeam3;
    public static final String[] shift716ATeam4 = CardUtils.sixDaysEarlyTeam4;
    // Table 716 sub-table B: 4 groups, 8-day cycle, codes 15/F; title "Equipes B1-B4: 14:50 as 23:10".
    public static final String[] shift716BTeam1 = CardUtils.sixDaysLateTeam1;
    /**
     * Sub-table B maps group n to sixDaysLateTeam<n>, the 15 block.
     */
    public static final String[] shift716BTeam2 = CardUtils.sixDaysLateTeam2;
    public static final String[] shift716BTeam3 = CardUtils.sixDaysLateTeam3;
    public static final String[] shift716BTeam4 = CardUtils.sixDaysLateTeam4;
    // Table 716 sub-table C: 4 groups, 8-day cycle, codes 23/F; title "Equipes C1-C4: 22:50 as 07:10".
    public static final String[] shift716CTeam1 = CardUtils.sixNightsTeam1;
    /**
     * Sub-table C maps group n to sixNightsTeam<n>; together with A and B, this gives 716 twelve
     * arrays in all.
     */
    public static final String[] shift716CTeam2 = CardUtils.sixNightsTeam2;
    public static final String[] shift716CTeam3 = CardUtils.sixNightsTeam3;
    public static final String[] shift716CTeam4 = CardUtils.sixNightsTeam4;
    // Table 717: 2 groups, 10-day cycle, codes 06/14/22/F/M/O; labels G1-G2.
    public static final String[] shift717Team1 = CardUtils.forwardEightHourCycle;
    /**
     * Group 2 reads morningOtherCycle; neither array has a Team suffix, so the group number exists
     * only in these field names.
     */
    public static final String[] shift717Team2 = CardUtils.morningOtherCycle;
    // Table 718: 3 groups, 6-day cycle, codes 06/18/F.
    public static final String[] shift718Team1 = CardUtils.sixDayCycleTeam1;
    /**
     * Three groups; group n reads sixDayCycleTeam<n>.
     */
    public static final String[] shift718Team2 = CardUtils.sixDayCycleTeam2;
    public static final String[] shift718Team3 = CardUtils.sixDayCycleTeam3;
    // Table 719: 3 groups, 6-day cycle, codes 08/F.
    public static final String[] shift719Team1 = CardUtils.everyThirdDayTeam1;
    /**
     * Group n reads everyThirdDayTeam<n>; 08 is its only working code.
     */
    public static final String[] shift719Team2 = CardUtils.everyThirdDayTeam2;
    public static final String[] shift719Team3 = CardUtils.everyThirdDayTeam3;
    // Table 720: 4 groups, 8-day cycle, codes 07:00/19:00/F; labels Enzo, Caio, Tais, Ruan.
    public static final String[] shift720Team1 = CardUtils.timedTwoOnTwoOffTeam1;
    /**
     * Group n reads timedTwoOnTwoOffTeam<n>; its codes are full times rather than bare hours.
     */
    public static final String[] shift720Team2 = CardUtils.timedTwoOnTwoOffTeam2;
    public static final String[] shift720Team3 = CardUtils.timedTwoOnTwoOffTeam3;
    public static final String[] shift720Team4 = CardUtils.timedTwoOnTwoOffTeam4;
    // Table 721: 4 groups, 8-day cycle, codes F/T; labels T1-T4.
    public static final String[] shift721Team1 = CardUtils.thirdSixOnTwoOffTeam1;
    /**
     * Group n reads thirdSixOnTwoOffTeam<n>; this is the third such F/T set, after 693 and 697.
     */
    public static final String[] shift721Team2 = CardUtils.thirdSixOnTwoOffTeam2;
    public static final String[] shift721Team3 = CardUtils.thirdSixOnTwoOffTeam3;
    public static final String[] shift721Team4 = CardUtils.thirdSixOnTwoOffTeam4;
    // Table 722: 4 groups, 8-day cycle, codes 06/18/F.
    public static final String[] shift722Team1 = CardUtils.sixEighteenTeam1;
    /**
     * Group n reads sixEighteenTeam<n>.
     */
    public static final String[] shift722Team2 = CardUtils.sixEighteenTeam2;
    public static final String[] shift722Team3 = CardUtils.sixEighteenTeam3;
    public static final String[] shift722Team4 = CardUtils.sixEighteenTeam4;
    // Table 723: 4 groups, 16-day cycle, codes 06/18/F.
    public static final String[] shift723Team1 = CardUtils.sixteenDayTeam1;
    /**
     * Group n reads sixteenDayTeam<n>; 723 is the only 16-day table.
     */
    public static final String[] shift723Team2 = CardUtils.sixteenDayTeam2;
    public static final String[] shift723Team3 = CardUtils.sixteenDayTeam3;
    public static final String[] shift723Team4 = CardUtils.sixteenDayTeam4;
    // Table 724: 4 groups, 8-day cycle, codes 07/19/F.
    public static final String[] shift724Team1 = CardUtils.fifthTwelveHourTeam1;
    /**
     * Group n reads fifthTwelveHourTeam<n>.
     */
    public static final String[] shift724Team2 = CardUtils.fifthTwelveHourTeam2;
    public static final String[] shift724Team3 = CardUtils.fifthTwelveHourTeam3;
    public static final String[] shift724Team4 = CardUtils.fifthTwelveHourTeam4;
    // Table 725: 5 groups, 70-day cycle, codes 01/07/13/19/F.
    public static final String[] shift725Team1 = CardUtils.secondTenWeekRotationTeam1;
    /**
     * Group n reads secondTenWeekRotationTeam<n>, with the same 70-day length as 708.
     */
    public static final String[] shift725Team2 = CardUtils.secondTenWeekRotationTeam2;
    public static final String[] shift725Team3 = CardUtils.secondTenWeekRotationTeam3;
    public static final String[] shift725Team4 = CardUtils.secondTenWeekRotationTeam4;
    public static final String[] shift725Team5 = CardUtils.secondTenWeekRotationTeam5;
    // Table 726: 1 group, 8-day cycle, codes Folga/Plantao; label Davi.
    public static final String[] shift726Team1 = CardUtils.onCallOneInFour;
}
