package com.evroria.ui.presentation

/** What an activity component offers AIGalbeRioActivity (see app.home.model.ActivityComponent). */
interface AIGalbeRioInjector

/** What an activity component offers NewOnboardingActivity. */
interface NewOnboardingInjector

/** What an activity component offers TryNowFlowActivity. */
interface TryNowFlowInjector
