package app.upload

/** What a fragment component offers BottomSheetFragment (see app.home.model.FragmentComponent). */
interface FragmentInjector
