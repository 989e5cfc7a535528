package org.aldenex.bibliafiel_comentada.base;

/** Valida os campos de um formulário: devolve a mensagem do primeiro erro, ou null se estão corretos. */
public interface BaseValidatorHelper {
    String validate(Object... anys);
}
