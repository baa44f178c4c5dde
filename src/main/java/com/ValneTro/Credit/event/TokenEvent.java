/*
 * Event object that carries a token string in its public field.
 */
package com.ValneTro.Credit.event;

/**
 * token失效
 */
public class TokenEvent {
    public String token;
}
