package com.soltefen.mobile.actions;

public enum ActionType {
    SetText
}
