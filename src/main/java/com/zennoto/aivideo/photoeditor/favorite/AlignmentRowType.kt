package com.zennoto.aivideo.photoeditor.favorite

/** Filler entries of the favorites grid: ONE fills a whole row with its neighbouring template, ALIGNED_ONE takes one empty cell. */
enum class AlignmentRowType { ONE, ALIGNED_ONE }
