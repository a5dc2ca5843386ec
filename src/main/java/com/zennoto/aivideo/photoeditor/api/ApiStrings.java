package com.zennoto.aivideo.photoeditor.api;

public abstract class ApiStrings {

   public static final kotlin.e_2 lookupA = kotlin.g.b(new StringLookupThunkA(0));
   public static final kotlin.e_2 lookupB = kotlin.g.b(new StringLookupThunkA(2));
   public static final kotlin.e_2 lookupC = kotlin.g.b(new StringLookupThunkA(14));
   public static final kotlin.e_2 lookupD = kotlin.g.b(new StringLookupThunkA(26));
   public static final kotlin.e_2 lookupE = kotlin.g.b(new StringLookupThunkA(28));
   public static final kotlin.e_2 lookupF = kotlin.g.b(new StringLookupThunkA(29));
   public static final kotlin.e_2 lookupG = kotlin.g.b(new StringLookupThunkB(0));
   public static final kotlin.e_2 lookupH = kotlin.g.b(new StringLookupThunkB(1));
   public static final kotlin.e_2 lookupI = kotlin.g.b(new StringLookupThunkB(2));
   public static final kotlin.e_2 lookupJ = kotlin.g.b(new StringLookupThunkB(4));
   public static final kotlin.e_2 lookupK = kotlin.g.b(new StringLookupThunkA(11));
   public static final kotlin.e_2 lookupL = kotlin.g.b(new StringLookupThunkA(22));
   public static final kotlin.e_2 lookupM = kotlin.g.b(new StringLookupThunkB(3));
   public static final kotlin.e_2 lookupN = kotlin.g.b(new StringLookupThunkB(5));
   public static final kotlin.e_2 lookupO = kotlin.g.b(new StringLookupThunkB(6));
   public static final kotlin.e_2 lookupP = kotlin.g.b(new StringLookupThunkB(7));
   public static final kotlin.e_2 lookupQ = kotlin.g.b(new StringLookupThunkB(8));
   public static final kotlin.e_2 lookupR = kotlin.g.b(new StringLookupThunkB(9));
   public static final kotlin.e_2 lookupS = kotlin.g.b(new StringLookupThunkB(10));
   public static final kotlin.e_2 lookupT = kotlin.g.b(new StringLookupThunkA(1));
   public static final kotlin.e_2 lookupU = kotlin.g.b(new StringLookupThunkA(3));
   public static final kotlin.e_2 lookupV = kotlin.g.b(new StringLookupThunkA(4));
   public static final kotlin.e_2 lookupW = kotlin.g.b(new StringLookupThunkA(5));
   public static final kotlin.e_2 lookupX = kotlin.g.b(new StringLookupThunkA(6));
   public static final kotlin.e_2 lookupY = kotlin.g.b(new StringLookupThunkA(7));
   public static final kotlin.e_2 lookupZ = kotlin.g.b(new StringLookupThunkA(8));

   // Created but never stored
   static {
      kotlin.g.b(new StringLookupThunkA(9));
      kotlin.g.b(new StringLookupThunkA(10));
      kotlin.g.b(new StringLookupThunkA(12));
      kotlin.g.b(new StringLookupThunkA(13));
      kotlin.g.b(new StringLookupThunkA(15));
      kotlin.g.b(new StringLookupThunkA(16));
      kotlin.g.b(new StringLookupThunkA(17));
      kotlin.g.b(new StringLookupThunkA(18));
      kotlin.g.b(new StringLookupThunkA(19));
      kotlin.g.b(new StringLookupThunkA(20));
      kotlin.g.b(new StringLookupThunkA(21));
      kotlin.g.b(new StringLookupThunkA(23));
      kotlin.g.b(new StringLookupThunkA(24));
      kotlin.g.b(new StringLookupThunkA(25));
      kotlin.g.b(new StringLookupThunkA(27));
   }

}
