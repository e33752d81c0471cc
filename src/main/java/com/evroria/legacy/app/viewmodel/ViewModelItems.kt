package com.evroria.legacy.app.viewmodel

/** A result entry the AI-tool, onboarding and try-now view models publish as a list. */
class MenuInfo

/** A status or error the onboarding and settings view models publish. */
class Message

/** The settings screen's current entry. */
class SettingInfo
